/*
 * Binds the activity_pic layout. inflate builds the tree and hands its root to bind, which finds a
 * back button, a LinearLayout and a toolbar by id and keeps them in final fields. If any of the
 * three is missing, no binding is made, and a NullPointerException names the first missing id in
 * lookup order.
 */
package com.mivania.acnh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivania.acnh.R;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialToolbar materialToolbar3;

  private ActivityPicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull LinearLayout ll,
      @NonNull MaterialToolbar materialToolbar3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ll = ll;
    this.materialToolbar3 = materialToolbar3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always stops the inflater from attaching the view, and the caller's flag is
    // honoured below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the view it wanted, so the message below can
    // name it.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.materialToolbar3;
      MaterialToolbar materialToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a CoordinatorLayout.
      return new ActivityPicBinding((CoordinatorLayout) rootView, btnBack, ll, materialToolbar3);
    }
    // getResourceName gives the full package:type/entry name, which is clearer than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

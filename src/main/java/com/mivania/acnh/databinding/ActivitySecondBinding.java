/*
 * Binds the activity_second layout. inflate builds the tree from that layout and passes its root
 * to bind. bind finds the back, has and search floating buttons, a LinearLayout and a toolbar by
 * id, and it stores them in final fields set once by the private constructor. If any lookup
 * returns null, no binding is made, and a NullPointerException names the first missing id.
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

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton hasbtn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialToolbar materialToolbar3;

  @NonNull
  public final FloatingActionButton searchbtn;

  private ActivitySecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton hasbtn,
      @NonNull LinearLayout ll, @NonNull MaterialToolbar materialToolbar3,
      @NonNull FloatingActionButton searchbtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.hasbtn = hasbtn;
    this.ll = ll;
    this.materialToolbar3 = materialToolbar3;
    this.searchbtn = searchbtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the view it returns is the
    // layout root. A true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Leaving the block early keeps id at the failed lookup, so the exception names the exact view
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btnBack is found but hasbtn is not, id holds R.id.hasbtn when the break fires.
      // ll, materialToolbar3 and searchbtn are never looked up.
      id = R.id.hasbtn;
      FloatingActionButton hasbtn = ViewBindings.findChildViewById(rootView, id);
      if (hasbtn == null) {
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

      id = R.id.searchbtn;
      FloatingActionButton searchbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchbtn == null) {
        break missingId;
      }

      // Three of the arguments share the type FloatingActionButton, so their order must match the
      // constructor. The cast fails unless the layout's top view is a CoordinatorLayout.
      return new ActivitySecondBinding((CoordinatorLayout) rootView, btnBack, hasbtn, ll,
          materialToolbar3, searchbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_reiner layout. inflate builds the tree from that layout and passes its root
 * to bind. bind finds the back button, the has and search floating buttons, the LinearLayout and
 * the toolbar by id. A binding is returned only when all five are found, and a
 * NullPointerException names the first missing id. The three floating buttons share one type, so
 * keeping the fields in the right order matters.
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

public final class ActivityReinerBinding implements ViewBinding {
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

  private ActivityReinerBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityReinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view it returns is always the layout's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each break carries id out of the block, so the exception reports the first lookup that
    // failed.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if hasbtn is missing, btnBack is found first, then id becomes R.id.hasbtn and the
      // break fires. The three lookups after it never run.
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

      // btnBack, hasbtn and searchbtn share the type FloatingActionButton, so a swapped argument
      // would compile but bind the wrong button. The cast also requires a CoordinatorLayout root.
      return new ActivityReinerBinding((CoordinatorLayout) rootView, btnBack, hasbtn, ll,
          materialToolbar3, searchbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

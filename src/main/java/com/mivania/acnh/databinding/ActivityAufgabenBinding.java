/*
 * Binds the views of the activity_aufgaben layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds the back button, the LinearLayout, the
 * toolbar and the search button by id, and it returns a binding only when all four are found. The
 * fields are final and set once by the private constructor, so each binding describes one fixed
 * tree.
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

public final class ActivityAufgabenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialToolbar materialToolbar3;

  @NonNull
  public final FloatingActionButton searchbtn;

  private ActivityAufgabenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull LinearLayout ll,
      @NonNull MaterialToolbar materialToolbar3, @NonNull FloatingActionButton searchbtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ActivityAufgabenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAufgabenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent,
    // or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_aufgaben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAufgabenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and go straight to the
    // exception. The id reported is therefore the first missing one in this order.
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

      id = R.id.searchbtn;
      FloatingActionButton searchbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityAufgabenBinding((CoordinatorLayout) rootView, btnBack, ll,
          materialToolbar3, searchbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ruebenpreis layout. inflate builds the tree, and bind finds the back and save
 * buttons, two labels, a LinearLayout, a toolbar, an editable start field and a forecast text by
 * id. bind also finds six row views, one for each day from Monday to Saturday, and wraps each one
 * in its own ItemPriceDayBinding. The nested bindings, not the raw row views, are stored, so
 * callers reach a day's inner views through fields such as rowMonday. Only a complete set of
 * lookups yields a binding. Otherwise a NullPointerException names the first id that is missing.
 */
package com.mivania.acnh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivania.acnh.R;

public final class ActivityRuebenpreisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final TextView lblStartpreis;

  @NonNull
  public final TextView lblVorhersage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialToolbar materialToolbar3;

  /**
   * Each row field holds a nested binding made by ItemPriceDayBinding.bind from the view with the
   * matching row id.
   */
  @NonNull
  public final ItemPriceDayBinding rowFriday;

  @NonNull
  public final ItemPriceDayBinding rowMonday;

  @NonNull
  public final ItemPriceDayBinding rowSaturday;

  @NonNull
  public final ItemPriceDayBinding rowThursday;

  @NonNull
  public final ItemPriceDayBinding rowTuesday;

  @NonNull
  public final ItemPriceDayBinding rowWednesday;

  /**
   * This is the only EditText here, and it holds the start price the user types in. The Vorhersage
   * views are plain TextViews.
   */
  @NonNull
  public final EditText txtStartpreis;

  @NonNull
  public final TextView txtVorhersage;

  private ActivityRuebenpreisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull ImageButton btnSave,
      @NonNull TextView lblStartpreis, @NonNull TextView lblVorhersage, @NonNull LinearLayout ll,
      @NonNull MaterialToolbar materialToolbar3, @NonNull ItemPriceDayBinding rowFriday,
      @NonNull ItemPriceDayBinding rowMonday, @NonNull ItemPriceDayBinding rowSaturday,
      @NonNull ItemPriceDayBinding rowThursday, @NonNull ItemPriceDayBinding rowTuesday,
      @NonNull ItemPriceDayBinding rowWednesday, @NonNull EditText txtStartpreis,
      @NonNull TextView txtVorhersage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.lblStartpreis = lblStartpreis;
    this.lblVorhersage = lblVorhersage;
    this.ll = ll;
    this.materialToolbar3 = materialToolbar3;
    this.rowFriday = rowFriday;
    this.rowMonday = rowMonday;
    this.rowSaturday = rowSaturday;
    this.rowThursday = rowThursday;
    this.rowTuesday = rowTuesday;
    this.rowWednesday = rowWednesday;
    this.txtStartpreis = txtStartpreis;
    this.txtVorhersage = txtVorhersage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuebenpreisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuebenpreisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is this layout's top view.
    // The caller's flag is applied just below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_ruebenpreis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuebenpreisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field-name order rather than weekday order. If several rows are missing, the
    // Friday row is reported before the Monday row.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lblStartpreis;
      TextView lblStartpreis = ViewBindings.findChildViewById(rootView, id);
      if (lblStartpreis == null) {
        break missingId;
      }

      id = R.id.lblVorhersage;
      TextView lblVorhersage = ViewBindings.findChildViewById(rootView, id);
      if (lblVorhersage == null) {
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

      // Row views are fetched as plain View because only their ids are checked here. Their inner
      // structure is left to the nested bind.
      id = R.id.rowFriday;
      View rowFriday = ViewBindings.findChildViewById(rootView, id);
      if (rowFriday == null) {
        break missingId;
      }
      // The nested bind runs at once, so any check it makes on the Friday row happens before the
      // remaining lookups in this block.
      ItemPriceDayBinding binding_rowFriday = ItemPriceDayBinding.bind(rowFriday);

      // Example: if the Monday row is missing but the Friday row is found, the Friday row is
      // already bound, and id now holds R.id.rowMonday. The break then skips everything after it,
      // so that id is the one named in the exception.
      id = R.id.rowMonday;
      View rowMonday = ViewBindings.findChildViewById(rootView, id);
      if (rowMonday == null) {
        break missingId;
      }
      ItemPriceDayBinding binding_rowMonday = ItemPriceDayBinding.bind(rowMonday);

      id = R.id.rowSaturday;
      View rowSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rowSaturday == null) {
        break missingId;
      }
      ItemPriceDayBinding binding_rowSaturday = ItemPriceDayBinding.bind(rowSaturday);

      id = R.id.rowThursday;
      View rowThursday = ViewBindings.findChildViewById(rootView, id);
      if (rowThursday == null) {
        break missingId;
      }
      ItemPriceDayBinding binding_rowThursday = ItemPriceDayBinding.bind(rowThursday);

      id = R.id.rowTuesday;
      View rowTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rowTuesday == null) {
        break missingId;
      }
      ItemPriceDayBinding binding_rowTuesday = ItemPriceDayBinding.bind(rowTuesday);

      id = R.id.rowWednesday;
      View rowWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rowWednesday == null) {
        break missingId;
      }
      ItemPriceDayBinding binding_rowWednesday = ItemPriceDayBinding.bind(rowWednesday);

      // The text fields are looked up after all six rows, so a missing row is reported before any
      // missing text field.
      id = R.id.txtStartpreis;
      EditText txtStartpreis = ViewBindings.findChildViewById(rootView, id);
      if (txtStartpreis == null) {
        break missingId;
      }

      id = R.id.txtVorhersage;
      TextView txtVorhersage = ViewBindings.findChildViewById(rootView, id);
      if (txtVorhersage == null) {
        break missingId;
      }

      // Six ItemPriceDayBinding arguments sit next to each other, so a swapped weekday would
      // compile but bind the wrong row. The cast needs a CoordinatorLayout root.
      return new ActivityRuebenpreisBinding((CoordinatorLayout) rootView, btnBack, btnSave,
          lblStartpreis, lblVorhersage, ll, materialToolbar3, binding_rowFriday, binding_rowMonday,
          binding_rowSaturday, binding_rowThursday, binding_rowTuesday, binding_rowWednesday,
          txtStartpreis, txtVorhersage);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

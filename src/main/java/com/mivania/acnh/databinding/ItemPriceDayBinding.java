package com.mivania.acnh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivania.acnh.R;

/**
 * Holds typed references to the root and three child views of the item_price_day layout, so
 * callers need no findViewById lookups of their own.
 */
public final class ItemPriceDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final EditText editAfternoon;

  @NonNull
  public final EditText editMorning;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemPriceDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull EditText editAfternoon, @NonNull EditText editMorning) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.editAfternoon = editAfternoon;
    this.editMorning = editMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without layout params from any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the parent only supplies layout
    // params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_price_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each break leaves the block with id still set to the first view that was not found, and
    // control goes on to the throw below.
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.editAfternoon;
      EditText editAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (editAfternoon == null) {
        break missingId;
      }

      id = R.id.editMorning;
      EditText editMorning = ViewBindings.findChildViewById(rootView, id);
      if (editMorning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPriceDayBinding((LinearLayout) rootView, dayLabel, editAfternoon, editMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

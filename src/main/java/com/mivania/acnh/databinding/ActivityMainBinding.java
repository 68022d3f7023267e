/*
 * Binds the activity_main layout. inflate builds the tree and passes its root to bind, which finds
 * ten image buttons and a toolbar by id. It wraps them, together with the CoordinatorLayout root,
 * in one binding whose fields are final. Lookups run in a fixed order and stop at the first id
 * that is not found. That id is reported by resource name in a NullPointerException, so a caller
 * gets either every field non-null or no binding at all.
 */
package com.mivania.acnh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivania.acnh.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnAnleitungen;

  @NonNull
  public final ImageButton btnAufgaben;

  @NonNull
  public final ImageButton btnBlumen;

  @NonNull
  public final ImageButton btnFische;

  @NonNull
  public final ImageButton btnGyroiden;

  @NonNull
  public final ImageButton btnInsekten;

  @NonNull
  public final ImageButton btnMeerestiere;

  @NonNull
  public final ImageButton btnNachbarn;

  @NonNull
  public final ImageButton btnReiner;

  @NonNull
  public final ImageButton btnRueben;

  @NonNull
  public final MaterialToolbar materialToolbar2;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnAnleitungen, @NonNull ImageButton btnAufgaben,
      @NonNull ImageButton btnBlumen, @NonNull ImageButton btnFische,
      @NonNull ImageButton btnGyroiden, @NonNull ImageButton btnInsekten,
      @NonNull ImageButton btnMeerestiere, @NonNull ImageButton btnNachbarn,
      @NonNull ImageButton btnReiner, @NonNull ImageButton btnRueben,
      @NonNull MaterialToolbar materialToolbar2) {
    this.rootView = rootView;
    this.btnAnleitungen = btnAnleitungen;
    this.btnAufgaben = btnAufgaben;
    this.btnBlumen = btnBlumen;
    this.btnFische = btnFische;
    this.btnGyroiden = btnGyroiden;
    this.btnInsekten = btnInsekten;
    this.btnMeerestiere = btnMeerestiere;
    this.btnNachbarn = btnNachbarn;
    this.btnReiner = btnReiner;
    this.btnRueben = btnRueben;
    this.materialToolbar2 = materialToolbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, so the inflater never attaches the view
    // itself.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding the view here, instead of through the inflater's own attach flag, keeps the return
    // value the inflated root rather than the parent. A true flag with a null parent throws at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, and control
    // falls through to the exception below.
    missingId: {
      // Example: if btnFische is absent, the three earlier lookups succeed and id then holds
      // R.id.btnFische. The break skips the remaining seven lookups, and the message names
      // btnFische's resource.
      id = R.id.btnAnleitungen;
      ImageButton btnAnleitungen = ViewBindings.findChildViewById(rootView, id);
      if (btnAnleitungen == null) {
        break missingId;
      }

      id = R.id.btnAufgaben;
      ImageButton btnAufgaben = ViewBindings.findChildViewById(rootView, id);
      if (btnAufgaben == null) {
        break missingId;
      }

      id = R.id.btnBlumen;
      ImageButton btnBlumen = ViewBindings.findChildViewById(rootView, id);
      if (btnBlumen == null) {
        break missingId;
      }

      id = R.id.btnFische;
      ImageButton btnFische = ViewBindings.findChildViewById(rootView, id);
      if (btnFische == null) {
        break missingId;
      }

      id = R.id.btnGyroiden;
      ImageButton btnGyroiden = ViewBindings.findChildViewById(rootView, id);
      if (btnGyroiden == null) {
        break missingId;
      }

      id = R.id.btnInsekten;
      ImageButton btnInsekten = ViewBindings.findChildViewById(rootView, id);
      if (btnInsekten == null) {
        break missingId;
      }

      id = R.id.btnMeerestiere;
      ImageButton btnMeerestiere = ViewBindings.findChildViewById(rootView, id);
      if (btnMeerestiere == null) {
        break missingId;
      }

      id = R.id.btnNachbarn;
      ImageButton btnNachbarn = ViewBindings.findChildViewById(rootView, id);
      if (btnNachbarn == null) {
        break missingId;
      }

      id = R.id.btnReiner;
      ImageButton btnReiner = ViewBindings.findChildViewById(rootView, id);
      if (btnReiner == null) {
        break missingId;
      }

      id = R.id.btnRueben;
      ImageButton btnRueben = ViewBindings.findChildViewById(rootView, id);
      if (btnRueben == null) {
        break missingId;
      }

      id = R.id.materialToolbar2;
      MaterialToolbar materialToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because several neighbours
      // share the type ImageButton and a swap would still compile. The cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnAnleitungen, btnAufgaben,
          btnBlumen, btnFische, btnGyroiden, btnInsekten, btnMeerestiere, btnNachbarn, btnReiner,
          btnRueben, materialToolbar2);
    }
    // getResourceName turns the int id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

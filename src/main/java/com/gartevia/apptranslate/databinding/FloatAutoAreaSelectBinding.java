/*
 * Binds the float_auto_area_select layout, which holds an AutoCropView and two option bars, each
 * with close and done buttons in a horizontal and a vertical version. inflate() always inflates
 * without attaching and then adds the root to the parent when asked, before handing the tree to
 * bind(). bind() looks up each required child by id in turn and builds the binding only when every
 * one is found. Otherwise it stops at the first missing id and throws NullPointerException naming
 * that resource.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;
import com.gartevia.apptranslate.widget.AutoCropView;

public final class FloatAutoAreaSelectBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCropView autoCropView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnVerticalClose;

  @NonNull
  public final TextView btnVerticalDone;

  /**
   * The horizontal and vertical bars each hold their own close and done buttons, so a listener set
   * on btnDone does not cover btnVerticalDone.
   */
  @NonNull
  public final LinearLayout horizontalOptionBarView;

  @NonNull
  public final LinearLayout verticalOptionBarView;

  private FloatAutoAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCropView autoCropView, @NonNull TextView btnClose, @NonNull TextView btnDone,
      @NonNull TextView btnVerticalClose, @NonNull TextView btnVerticalDone,
      @NonNull LinearLayout horizontalOptionBarView, @NonNull LinearLayout verticalOptionBarView) {
    this.rootView = rootView;
    this.autoCropView = autoCropView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnVerticalClose = btnVerticalClose;
    this.btnVerticalDone = btnVerticalDone;
    this.horizontalOptionBarView = horizontalOptionBarView;
    this.verticalOptionBarView = verticalOptionBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAutoAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAutoAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent can still supply layout
    // parameters.
    View root = inflater.inflate(R.layout.float_auto_area_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAutoAreaSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it was looking
    // for, so the code after the block reports exactly that view.
    missingId: {
      // Lookups run in a fixed order; if both auto_crop_view and btn_done are absent, the error
      // names auto_crop_view, because it is checked first.
      id = R.id.auto_crop_view;
      AutoCropView autoCropView = ViewBindings.findChildViewById(rootView, id);
      if (autoCropView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_vertical_close;
      TextView btnVerticalClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalClose == null) {
        break missingId;
      }

      id = R.id.btn_vertical_done;
      TextView btnVerticalDone = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalDone == null) {
        break missingId;
      }

      id = R.id.horizontal_option_bar_view;
      LinearLayout horizontalOptionBarView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalOptionBarView == null) {
        break missingId;
      }

      id = R.id.vertical_option_bar_view;
      LinearLayout verticalOptionBarView = ViewBindings.findChildViewById(rootView, id);
      if (verticalOptionBarView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FloatAutoAreaSelectBinding((ConstraintLayout) rootView, autoCropView, btnClose,
          btnDone, btnVerticalClose, btnVerticalDone, horizontalOptionBarView,
          verticalOptionBarView);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "com.gartevia.apptranslate:id/btn_done".
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view fails with NullPointerException instead of producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

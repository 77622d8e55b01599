/*
 * Inflates the float_option_bar layout and binds eight child views under a ConstraintLayout root:
 * three LinearLayouts, two ImageViews, a FrameLayout and two TextViews. Whichever entry point is
 * used, the view tree passes through bind. bind resolves the children one id at a time in a fixed
 * order, and either builds the binding with all eight or throws a NullPointerException naming the
 * first id not found. The fields are public and final, so callers can use and modify the views
 * directly but cannot replace them.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;

public final class FloatOptionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAuto;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnTap;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivTap;

  @NonNull
  public final FrameLayout optionBar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvTap;

  private FloatOptionBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAuto,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout btnTap, @NonNull ImageView ivAuto,
      @NonNull ImageView ivTap, @NonNull FrameLayout optionBar, @NonNull TextView tvAuto,
      @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnClose = btnClose;
    this.btnTap = btnTap;
    this.ivAuto = ivAuto;
    this.ivTap = ivTap;
    this.optionBar = optionBar;
    this.tvAuto = tvAuto;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; with attachToParent true the root is added
    // as the last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.float_option_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatOptionBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Every null check breaks out of this block and skips the constructor call; control cannot
    // fall off the block's end because its last statement returns.
    missingId: {
      id = R.id.btn_auto;
      LinearLayout btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_tap;
      LinearLayout btnTap = ViewBindings.findChildViewById(rootView, id);
      if (btnTap == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
        break missingId;
      }

      id = R.id.option_bar;
      FrameLayout optionBar = ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; otherwise ClassCastException is thrown even
      // after all eight lookups succeed.
      return new FloatOptionBarBinding((ConstraintLayout) rootView, btnAuto, btnClose, btnTap,
          ivAuto, ivTap, optionBar, tvAuto, tvTap);
    }
    // If iv_auto is absent but the three LinearLayouts are present, id equals R.id.iv_auto here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

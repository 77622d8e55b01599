/*
 * Inflates the float_dialog_reward layout and exposes its root ConstraintLayout plus a CheckBox,
 * an AppCompatImageView and three TextViews as final fields. Construction goes only through bind,
 * reached directly or from either inflate overload. bind checks the children in the order
 * auto_play_ads, btn_close, btn_upgrade, btn_watch, content, and stops at the first missing one
 * with a NullPointerException. A returned binding therefore never holds a null field.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;

public final class FloatDialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoPlayAds;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView content;

  private FloatDialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox autoPlayAds, @NonNull AppCompatImageView btnClose,
      @NonNull TextView btnUpgrade, @NonNull TextView btnWatch, @NonNull TextView content) {
    this.rootView = rootView;
    this.autoPlayAds = autoPlayAds;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.btnWatch = btnWatch;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attaching under this method's control;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDialogRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.auto_play_ads;
      CheckBox autoPlayAds = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayAds == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; rootView is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new FloatDialogRewardBinding((ConstraintLayout) rootView, autoPlayAds, btnClose,
          btnUpgrade, btnWatch, content);
    }
    // The labelled block is left only by break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

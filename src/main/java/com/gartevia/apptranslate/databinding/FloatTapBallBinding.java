/*
 * Inflates the float_tap_ball layout, whose root FrameLayout is itself exposed as btnTap, so
 * getRoot and btnTap return the same view. bind only checks for null and casts, with no id
 * lookups.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartevia.apptranslate.R;

public final class FloatTapBallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnTap;

  private FloatTapBallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnTap) {
    this.rootView = rootView;
    this.btnTap = btnTap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTapBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTapBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_tap_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTapBallBinding bind(@NonNull View rootView) {
    // This check is needed because @NonNull does not stop a null argument at run time; without it
    // the cast would accept null and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    FrameLayout btnTap = (FrameLayout) rootView;

    return new FloatTapBallBinding((FrameLayout) rootView, btnTap);
  }
}

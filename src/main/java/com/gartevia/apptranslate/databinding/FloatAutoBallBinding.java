/*
 * Binds the float_auto_ball layout, whose root FrameLayout is itself the btn_auto view and
 * contains one ImageView. inflate() inflates without attaching, adds the root to the parent if
 * asked, and then calls bind(). bind() uses the root for both the root and btnAuto, and throws
 * NullPointerException naming iv_auto if that child is absent.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;

public final class FloatAutoBallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view, so changes to btnAuto act on the whole layout.
   */
  @NonNull
  public final FrameLayout btnAuto;

  @NonNull
  public final ImageView ivAuto;

  private FloatAutoBallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnAuto,
      @NonNull ImageView ivAuto) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.ivAuto = ivAuto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAutoBallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAutoBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_auto_ball, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAutoBallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the root view itself, so it is cast directly rather than looked up among the
      // children.
      FrameLayout btnAuto = (FrameLayout) rootView;

      // Only iv_auto is checked, so it is the only id the missing-view error can name.
      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      return new FloatAutoBallBinding((FrameLayout) rootView, btnAuto, ivAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

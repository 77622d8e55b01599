/*
 * Inflates the float_auto_result_free layout and holds typed references to its root
 * ConstraintLayout and five child views: three ImageViews, a FrameLayout and a TextView. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and throws on
 * the first one absent. A returned instance therefore always carries every reference non-null.
 * Callers reach the root through getRoot and the children through the public final fields, none of
 * which change after construction.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;

public final class FloatAutoResultFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView content;

  private FloatAutoResultFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnReset, @NonNull ImageView btnStart,
      @NonNull FrameLayout container, @NonNull TextView content) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAutoResultFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAutoResultFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent only supplies layout
    // parameters, and attaching is done separately by addView; that is why parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.float_auto_result_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAutoResultFreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this throw ClassCastException.
      return new FloatAutoResultFreeBinding((ConstraintLayout) rootView, btnClose, btnReset,
          btnStart, container, content);
    }
    // Reached only through a break, with id holding the lookup that failed; if btn_close is found
    // but btn_reset is not, the message names btn_reset's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

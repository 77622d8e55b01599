/*
 * Binds the float_auto_result layout, a root FrameLayout holding an AutoBorderView named
 * background and a content FrameLayout. inflate() inflates without attaching, adds the root to the
 * parent when asked, and passes the tree to bind(). bind() looks up background and then
 * content_layout, and builds the binding only if both exist. Otherwise it throws
 * NullPointerException with the resource name of the first id that was missing.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;
import com.gartevia.apptranslate.widget.AutoBorderView;

public final class FloatAutoResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoBorderView background;

  /**
   * A FrameLayout separate from the root, which bind() finds by the content_layout id.
   */
  @NonNull
  public final FrameLayout contentLayout;

  private FloatAutoResultBinding(@NonNull FrameLayout rootView,
      @NonNull AutoBorderView background, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.background = background;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAutoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAutoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent can supply layout parameters without the view
    // being added twice.
    View root = inflater.inflate(R.layout.float_auto_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAutoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is checked first, so if both views are absent the error names background.
      id = R.id.background;
      AutoBorderView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of another type throws ClassCastException
      // here.
      return new FloatAutoResultBinding((FrameLayout) rootView, background, contentLayout);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

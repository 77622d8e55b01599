/*
 * Inflates the float_result layout and binds a FrameLayout root to six descendants: a CardView, a
 * FrameLayout, a ConstraintLayout, a SwipeBackLayout and two TextViews. Each inflate overload
 * hands its view to bind. bind resolves card_popup, content_layout, origin, popup_layout,
 * swipe_back_layout and translation in that order, and throws a NullPointerException for the first
 * one missing. The private constructor only stores references, so any binding obtained from this
 * class has all six fields set.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartevia.apptranslate.R;
import com.gartevia.apptranslate.widget.SwipeBackLayout;

public final class FloatResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardPopup;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView origin;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final TextView translation;

  private FloatResultBinding(@NonNull FrameLayout rootView, @NonNull CardView cardPopup,
      @NonNull FrameLayout contentLayout, @NonNull TextView origin,
      @NonNull ConstraintLayout popupLayout, @NonNull SwipeBackLayout swipeBackLayout,
      @NonNull TextView translation) {
    this.rootView = rootView;
    this.cardPopup = cardPopup;
    this.contentLayout = contentLayout;
    this.origin = origin;
    this.popupLayout = popupLayout;
    this.swipeBackLayout = swipeBackLayout;
    this.translation = translation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take its layout parameters from
    // parent without being added; the optional addView does the attaching.
    View root = inflater.inflate(R.layout.float_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.card_popup;
      CardView cardPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardPopup == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.swipe_back_layout;
      // The lookup's generic result is assigned to the SwipeBackLayout type, so a view with this
      // id but of a different class fails with ClassCastException rather than yielding null.
      SwipeBackLayout swipeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeBackLayout == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast; the six children are already typed by their
      // lookups.
      return new FloatResultBinding((FrameLayout) rootView, cardPopup, contentLayout, origin,
          popupLayout, swipeBackLayout, translation);
    }
    // id is whatever the last executed assignment stored; if card_popup is missing, the checks
    // stop at once and the message names card_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

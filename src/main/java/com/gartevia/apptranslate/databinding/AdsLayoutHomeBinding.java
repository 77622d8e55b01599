/*
 * Declares the data binding type for the ads_layout_home native-ad layout and exposes its eight
 * views as final fields. The inflate and bind overloads delegate to the data binding runtime with
 * this layout id, and the forms without a component pass DataBindingUtil.getDefaultComponent().
 * The runtime returns a concrete subclass, which assigns the fields from the views it mapped.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gartevia.apptranslate.R;

@SuppressWarnings("unchecked")
public abstract class AdsLayoutHomeBinding extends ViewDataBinding {
  /**
   * The NativeAdView is the layout's root, so adView and the binding's root are the same view.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final TextView btnActionText;

  @NonNull
  public final CardView cardMediaView;

  @NonNull
  public final ImageView closeAds;

  @NonNull
  public final TextView headline;

  @NonNull
  public final MediaView mediaView;

  /**
   * Unlike the binding root, rootLayout is a ConstraintLayout nested inside adView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order; the
   * subclass passes each from the matching slot of its mapped array.
   */
  protected AdsLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, LinearLayout btnAction, TextView btnActionText, CardView cardMediaView,
      ImageView closeAds, TextView headline, MediaView mediaView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAction = btnAction;
    this.btnActionText = btnActionText;
    this.cardMediaView = cardMediaView;
    this.closeAds = closeAds;
    this.headline = headline;
    this.mediaView = mediaView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AdsLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the deprecated four-argument form with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ads_layout_home and returns the binding the runtime creates for it, cast
    // to this type.
    return ViewDataBinding.<AdsLayoutHomeBinding>inflateInternal(inflater, R.layout.ads_layout_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdsLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller attaches getRoot() itself.
    return ViewDataBinding.<AdsLayoutHomeBinding>inflateInternal(inflater, R.layout.ads_layout_home, null, false, component);
  }

  public static AdsLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ads_layout_home, otherwise the lookup does not produce
    // this type.
    return (AdsLayoutHomeBinding)bind(component, view, R.layout.ads_layout_home);
  }
}

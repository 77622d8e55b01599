/*
 * Declares the data binding type for the ads_layout_compose_home layout, which exposes one
 * HomeAdsView. The static inflate and bind methods resolve a binding for that layout through the
 * data binding runtime, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The runtime returns a concrete subclass, which fills in
 * homeAdsView.
 */
package com.gartevia.apptranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevia.apptranslate.R;
import com.gartevia.apptranslate.widget.ads.HomeAdsView;

@SuppressWarnings("unchecked")
public abstract class AdsLayoutComposeHomeBinding extends ViewDataBinding {
  /**
   * The ad widget from the layout; the subclass sets it once during construction.
   */
  @NonNull
  public final HomeAdsView homeAdsView;

  protected AdsLayoutComposeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAdsView homeAdsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAdsView = homeAdsView;
  }

  @NonNull
  public static AdsLayoutComposeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached anywhere, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsLayoutComposeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsLayoutComposeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id,
    // then returns it cast to this type.
    return ViewDataBinding.<AdsLayoutComposeHomeBinding>inflateInternal(inflater, R.layout.ads_layout_compose_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdsLayoutComposeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<AdsLayoutComposeHomeBinding>inflateInternal(inflater, R.layout.ads_layout_compose_home, null, false, component);
  }

  public static AdsLayoutComposeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutComposeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view by layout id, so the view must come from
    // ads_layout_compose_home for the cast to hold.
    return (AdsLayoutComposeHomeBinding)bind(component, view, R.layout.ads_layout_compose_home);
  }
}

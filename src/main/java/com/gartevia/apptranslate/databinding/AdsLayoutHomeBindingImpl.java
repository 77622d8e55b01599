/*
 * Concrete binding for ads_layout_home. The constructor maps the inflated tree into an eight-slot
 * array, indexed by the id table below, and passes each slot to the parent constructor. The layout
 * has no variables, so the dirty flags only mark and clear a pending rebind, and executeBindings
 * leaves the views untouched.
 */
package com.gartevia.apptranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartevia.apptranslate.R;

public class AdsLayoutHomeBindingImpl extends AdsLayoutHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets a fixed slot; for example R.id.btn_action maps to 5, so btnAction is read from
   * bindings[5], while slot 0 is reserved for the root NativeAdView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.card_media_view, 2);
    sViewsWithIds.put(R.id.media_view, 3);
    sViewsWithIds.put(R.id.headline, 4);
    sViewsWithIds.put(R.id.btn_action, 5);
    sViewsWithIds.put(R.id.btn_action_text, 6);
    sViewsWithIds.put(R.id.close_ads, 7);
  }

  public AdsLayoutHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdsLayoutHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // adView is the root, so its tag is cleared here before setRootTag records this binding on the
    // same view.
    this.adView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit to mark a pending rebind, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observable change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

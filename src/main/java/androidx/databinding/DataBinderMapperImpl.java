/*
 * Turns a layout resource id and its inflated root view into the binding class for that layout,
 * after checking that the root's tag names the expected layout. getLayoutId does the reverse
 * lookup, from a root tag to the layout resource id. The merge-layout overload and the
 * variable-name lookup have nothing to map and return null.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gartevia.apptranslate.R;
import com.gartevia.apptranslate.databinding.AdsLayoutComposeHomeBindingImpl;
import com.gartevia.apptranslate.databinding.AdsLayoutHomeBindingImpl;

/**
 * Written by hand in the shape data binding's compiler generates it (DataBindingUtil creates it):
 * maps each data binding layout of the app to its binding, checked by the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADSLAYOUTCOMPOSEHOME = 1;

  private static final int LAYOUT_ADSLAYOUTHOME = 2;

  /**
   * Maps each layout resource id to a small local number that the switch below can test; the
   * capacity of 2 matches the two layouts put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_compose_home, LAYOUT_ADSLAYOUTCOMPOSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_home, LAYOUT_ADSLAYOUTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so an unknown layout id skips the block and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ADSLAYOUTCOMPOSEHOME: {
          // The tag must match exactly; for example, a root tagged for ads_layout_home under the
          // compose layout's id throws rather than returning a wrong binding.
          if ("layout/ads_layout_compose_home_0".equals(tag)) {
            return new AdsLayoutComposeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_compose_home is invalid. Received: " + tag);
        }
        case LAYOUT_ADSLAYOUTHOME: {
          if ("layout/ads_layout_home_0".equals(tag)) {
            return new AdsLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_home is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper holds no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no merge layouts
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that matches no layout.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/ads_layout_compose_home_0": return R.layout.ads_layout_compose_home;
      case "layout/ads_layout_home_0": return R.layout.ads_layout_home;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // no binding variables
    return null;
  }
}

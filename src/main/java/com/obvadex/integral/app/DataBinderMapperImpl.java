/*
 * Data binding asks this mapper for a binding when a layout is inflated or bound. It turns the
 * global layout id into a small local id, checks the root view's tag and builds the matching Impl.
 * Tags map back to layout ids through InnerLayoutIdLookup. collectDependencies names the mappers
 * of the libraries this module uses, and those mappers handle their own layouts.
 */
package com.obvadex.integral.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.app.databinding.IntegralDialogGiftBindingImpl;
import com.obvadex.integral.app.databinding.IntegralDialogRewardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_INTEGRALDIALOGGIFT = 1;

  private static final int LAYOUT_INTEGRALDIALOGREWARD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.integral.app.R.layout.integral_dialog_gift, LAYOUT_INTEGRALDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.integral.app.R.layout.integral_dialog_reward, LAYOUT_INTEGRALDIALOGREWARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules fall through to null, leaving them to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding writes this tag on the layout's root at build time; a view inflated without
      // it cannot be mapped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INTEGRALDIALOGGIFT: {
          // The tag must be exactly this layout name with the suffix _0. Any other tag for the
          // same layout id throws instead of returning null.
          if ("layout/integral_dialog_gift_0".equals(tag)) {
            return new IntegralDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALDIALOGREWARD: {
          if ("layout/integral_dialog_reward_0".equals(tag)) {
            return new IntegralDialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_dialog_reward is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module builds nothing from several root views: after the tag check the result is always
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the usual no-layout value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Bindings for layouts or BR ids outside this module are resolved by these mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names by BR id, in the app's numbering (see com.priteren.daemon.core.BR).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/integral_dialog_gift_0", com.obvadex.integral.app.R.layout.integral_dialog_gift);
      sKeys.put("layout/integral_dialog_reward_0", com.obvadex.integral.app.R.layout.integral_dialog_reward);
    }
  }
}

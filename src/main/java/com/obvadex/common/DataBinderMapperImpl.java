/*
 * Resolves the common_update_dialog layout to CommonUpdateDialogBindingImpl after checking the
 * root view's tag, and returns null for any other layout. collectDependencies also lists the base
 * module's mapper, so base layouts resolve there. The BR table gives names for 12 property ids.
 */
package com.obvadex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.databinding.CommonUpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is
   * not in this module.
   */
  private static final int LAYOUT_COMMONUPDATEDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.common.R.layout.common_update_dialog, LAYOUT_COMMONUPDATEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONUPDATEDIALOG: {
          // Any tag other than this one throws IllegalArgumentException, and a missing tag throws
          // RuntimeException.
          if ("layout/common_update_dialog_0".equals(tag)) {
            return new CommonUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_update_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-root request this only checks the first view's tag and then returns null, since
    // no layout here builds from several roots.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags, including base module tags, give 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table, such as 15, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Base module layouts such as base_loading_dialog are resolved by this mapper.
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names by BR id, in the app's numbering (see com.priteren.daemon.core.BR).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(14, "apk_url");
      sKeys.put(26, "clickProxy");
      sKeys.put(32, "force_upgrade");
      sKeys.put(34, "headImg");
      sKeys.put(37, "inviteCode");
      sKeys.put(52, "mobile");
      sKeys.put(53, "openId");
      sKeys.put(55, "progress");
      sKeys.put(71, "updataBean");
      sKeys.put(72, "upgrade_info");
      sKeys.put(76, "userName");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/common_update_dialog_0", com.obvadex.common.R.layout.common_update_dialog);
    }
  }
}

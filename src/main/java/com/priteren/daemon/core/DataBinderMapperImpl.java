/*
 * Resolves layout ids and bindable-property ids for data binding in this module, and lists the
 * library mappers it depends on. Both of its layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0, and any binding has to come from the mappers
 * that collectDependencies supplies. convertBrIdToString reads a static id-to-name table that is
 * filled once, when InnerBrLookup is first loaded.
 */
package com.priteren.daemon.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id but is built with no entries. SparseIntArray.get
   * returns 0 for a missing key, and 0 fails the positive check below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A positive local id requires the root view to carry a tag, and without one the call throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read, which would otherwise
    // throw.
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
    // A tag with no entry yields null from the map, which is turned into 0 rather than unboxed,
    // since unboxing it would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 35 resolve to a name, and any other id, negative ones included, gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances in a fixed order, and the capacity of 5 matches the
    // five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.crashhandler.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activeAppUseAvailable");
      sKeys.put(2, "activeAppUseTimeNum");
      sKeys.put(3, "activeExchangeNum");
      sKeys.put(4, "activeReward");
      sKeys.put(5, "activeShareAvailable");
      sKeys.put(6, "activeShareNum");
      sKeys.put(7, "activeSignInAvailable");
      sKeys.put(8, "activeSignInNum");
      sKeys.put(9, "activeVideoAvailable");
      sKeys.put(10, "activeVideoNum");
      sKeys.put(11, "apk_url");
      sKeys.put(12, "appUseTime");
      sKeys.put(13, "cdkeyurl");
      sKeys.put(14, "channel");
      sKeys.put(15, "clickProxy");
      sKeys.put(16, "clockInPlayVideoLimit");
      sKeys.put(17, "customerServiceQQ");
      sKeys.put(18, "force_upgrade");
      sKeys.put(19, "headImg");
      sKeys.put(20, "inviteCode");
      sKeys.put(21, "inviteNum");
      sKeys.put(22, "invitePercentage");
      sKeys.put(23, "invitePlayVideoNum");
      sKeys.put(24, "inviteRewardMax");
      sKeys.put(25, "inviteRewardMin");
      sKeys.put(26, "mobile");
      sKeys.put(27, "openId");
      sKeys.put(28, "package_name");
      sKeys.put(29, "progress");
      sKeys.put(30, "scoreExActiveLimit");
      sKeys.put(31, "updataBean");
      sKeys.put(32, "upgrade_info");
      sKeys.put(33, "url");
      sKeys.put(34, "userName");
      sKeys.put(35, "version_code");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

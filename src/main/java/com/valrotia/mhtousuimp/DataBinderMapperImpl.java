/*
 * Maps this module's four data-binding layouts to their generated binding classes and back. A
 * layout resource id is first turned into a small local index through layoutIdIndex. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the binding. getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR variable ids into names.
 * collectDependencies returns the mappers of the library modules, so the data-binding runtime can
 * pass them layouts this mapper does not know.
 */
package com.valrotia.mhtousuimp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.valrotia.mhtousuimp.databinding.ActivityTouSuBindingImpl;
import com.valrotia.mhtousuimp.databinding.ActivityTousuHistoryBindingImpl;
import com.valrotia.mhtousuimp.databinding.ActivityTousuResultBindingImpl;
import com.valrotia.mhtousuimp.databinding.ItemTousuHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application-wide binding mapper that can handle both application-defined as well as library
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * "not a layout of this module".
   */
  public static final SparseIntArray layoutIdIndex;

  static {
    layoutIdIndex = new SparseIntArray(4);
    layoutIdIndex.put(R.layout.activity_tou_su, 1);
    layoutIdIndex.put(R.layout.activity_tousu_history, 2);
    layoutIdIndex.put(R.layout.activity_tousu_result, 3);
    layoutIdIndex.put(R.layout.item_tousu_history, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and falls through to return null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout with an untagged root is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string for this layout is accepted; any other tag, such as the tag
          // of a different layout, throws IllegalArgumentException naming this layout and the
          // received tag.
          if ("layout/activity_tou_su_0".equals(tag)) {
            return new ActivityTouSuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_tou_su is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_tousu_history_0".equals(tag)) {
            return new ActivityTousuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_tousu_history is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_tousu_result_0".equals(tag)) {
            return new ActivityTousuResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_tousu_result is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/item_tousu_history_0".equals(tag)) {
            return new ItemTousuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_tousu_history is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout only the first view's tag is checked,
    // and the method returns null after that check either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, because HashMap.get returns null for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..38 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 39 entries with ids 0 to 38, and id 0 is "_all". TouSuResultActivity binds through one
     * of these ids, BR.historyDto.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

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
      sKeys.put(18, "feedbackhistory");
      sKeys.put(19, "force_upgrade");
      sKeys.put(20, "headImg");
      sKeys.put(21, "historyDto");
      sKeys.put(22, "inviteCode");
      sKeys.put(23, "inviteNum");
      sKeys.put(24, "invitePercentage");
      sKeys.put(25, "invitePlayVideoNum");
      sKeys.put(26, "inviteRewardMax");
      sKeys.put(27, "inviteRewardMin");
      sKeys.put(28, "mobile");
      sKeys.put(29, "openId");
      sKeys.put(30, "package_name");
      sKeys.put(31, "progress");
      sKeys.put(32, "scoreExActiveLimit");
      sKeys.put(33, "updataBean");
      sKeys.put(34, "upgrade_info");
      sKeys.put(35, "url");
      sKeys.put(36, "userName");
      sKeys.put(37, "version_code");
      sKeys.put(38, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * These keys must equal the tag strings checked in getDataBinder; otherwise getLayoutId and
     * getDataBinder disagree on a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_tou_su_0", R.layout.activity_tou_su);
      sKeys.put("layout/activity_tousu_history_0", R.layout.activity_tousu_history);
      sKeys.put("layout/activity_tousu_result_0", R.layout.activity_tousu_result);
      sKeys.put("layout/item_tousu_history_0", R.layout.item_tousu_history);
    }
  }
}

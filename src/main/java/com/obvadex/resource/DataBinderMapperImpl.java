/*
 * Maps this module's three dialog layouts to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching *BindingImpl. A layout it does not own
 * yields null, and collectDependencies lists the other modules' mappers that can be asked instead.
 * getLayoutId and convertBrIdToString read the static tables InnerLayoutIdLookup and
 * InnerBrLookup, which are filled once in static initializers and not written afterwards.
 */
package com.obvadex.resource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.resource.databinding.CashRedAwardDialogBindingImpl;
import com.obvadex.resource.databinding.ClockInAwardDialogBindingImpl;
import com.obvadex.resource.databinding.VideoFinishAwardDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to the local case numbers 1 to 3 that the switch in getDataBinder uses. 0 is
   * left unused because SparseIntArray.get returns 0 for an absent key, so 0 means "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_red_award_dialog, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_in_award_dialog, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_finish_award_dialog, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call. It holds six mappers, so the initial capacity of 6 fits
    // without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table this is 0, the check below fails and the method
    // returns null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so it is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. For example, a cash_red_award_dialog root tagged
          // with any other text, or with a non-String object, fails equals and reaches the throw
          // below.
          if ("layout/cash_red_award_dialog_0".equals(tag)) {
            return new CashRedAwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_red_award_dialog is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/clock_in_award_dialog_0".equals(tag)) {
            return new ClockInAwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for clock_in_award_dialog is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/video_finish_award_dialog_0".equals(tag)) {
            return new VideoFinishAwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_finish_award_dialog is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // A null tag is treated like an unknown one and maps to 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/clock_in_award_dialog_0" gives R.layout.clock_in_award_dialog. Any other
    // string misses the map, and the resulting null Integer becomes 0 here instead of being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 13 gives "award" and
    // 38 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Fixed table from numeric binding ids to property names. Keys run 0 to 37 without gaps, which
   * matches the capacity of 38.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);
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
      sKeys.put(13, "award");
      sKeys.put(14, "awardScore");
      sKeys.put(15, "cdkeyurl");
      sKeys.put(16, "channel");
      sKeys.put(17, "clickProxy");
      sKeys.put(18, "clockInPlayVideoLimit");
      sKeys.put(19, "customerServiceQQ");
      sKeys.put(20, "force_upgrade");
      sKeys.put(21, "headImg");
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
    }
  }

  /**
   * Reverse of the tag strings checked in getDataBinder: each root tag maps to its R.layout id,
   * for the same three layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/cash_red_award_dialog_0", R.layout.cash_red_award_dialog);
      sKeys.put("layout/clock_in_award_dialog_0", R.layout.clock_in_award_dialog);
      sKeys.put("layout/video_finish_award_dialog_0", R.layout.video_finish_award_dialog);
    }
  }
}

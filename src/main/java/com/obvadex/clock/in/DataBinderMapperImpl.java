/*
 * Maps this module's four data-binding layouts to their generated binding classes. getDataBinder
 * first turns a resource layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the matching Impl. getLayoutId runs the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a BR id into its property name. collectDependencies returns the
 * mappers of the other modules so that layouts outside this module can also be resolved.
 */
package com.obvadex.clock.in;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.databinding.ClockFragmentBindingImpl;
import com.obvadex.clock.in.databinding.ClockInAwardHintDialogBindingImpl;
import com.obvadex.clock.in.databinding.ClockInRuleDialogBindingImpl;
import com.obvadex.clock.in.databinding.ClockListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means "not one of this module's layouts".
   */
  private static final int LAYOUT_CLOCKFRAGMENT = 1;

  private static final int LAYOUT_CLOCKINAWARDHINTDIALOG = 2;

  private static final int LAYOUT_CLOCKINRULEDIALOG = 3;

  private static final int LAYOUT_CLOCKLISTITEM = 4;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants as values. The capacity of 4 matches the four
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_fragment, LAYOUT_CLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_in_award_hint_dialog, LAYOUT_CLOCKINAWARDHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_in_rule_dialog, LAYOUT_CLOCKINRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_list_item, LAYOUT_CLOCKLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.clock_list_item gives 4, while a layout from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout puts this tag on its root view, and a view without it cannot be
      // bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOCKFRAGMENT: {
          // Only the "_0" tag is accepted. Any other tag throws rather than returning null, so a
          // mismatched view fails at once.
          if ("layout/clock_fragment_0".equals(tag)) {
            return new ClockFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clock_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKINAWARDHINTDIALOG: {
          if ("layout/clock_in_award_hint_dialog_0".equals(tag)) {
            return new ClockInAwardHintDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clock_in_award_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKINRULEDIALOG: {
          if ("layout/clock_in_rule_dialog_0".equals(tag)) {
            return new ClockInRuleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clock_in_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKLISTITEM: {
          if ("layout/clock_list_item_0".equals(tag)) {
            return new ClockListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clock_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even after the check passes, null is returned for
      // every layout, so no binding is ever built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ids 0 to 42 are the keys and property names are the values. Id 0 is the "_all" entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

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
      sKeys.put(15, "bean");
      sKeys.put(16, "cdkeyurl");
      sKeys.put(17, "channel");
      sKeys.put(18, "clickProxy");
      sKeys.put(19, "clockInPlayVideoLimit");
      sKeys.put(20, "customerServiceQQ");
      sKeys.put(21, "doing");
      sKeys.put(22, "done");
      sKeys.put(23, "force_upgrade");
      sKeys.put(24, "headImg");
      sKeys.put(25, "inviteCode");
      sKeys.put(26, "inviteNum");
      sKeys.put(27, "invitePercentage");
      sKeys.put(28, "invitePlayVideoNum");
      sKeys.put(29, "inviteRewardMax");
      sKeys.put(30, "inviteRewardMin");
      sKeys.put(31, "mobile");
      sKeys.put(32, "openId");
      sKeys.put(33, "package_name");
      sKeys.put(34, "progress");
      sKeys.put(35, "scoreExActiveLimit");
      sKeys.put(36, "taskBean");
      sKeys.put(37, "updataBean");
      sKeys.put(38, "upgrade_info");
      sKeys.put(39, "url");
      sKeys.put(40, "userName");
      sKeys.put(41, "version_code");
      sKeys.put(42, "vm");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps to its R.layout
   * id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/clock_fragment_0", R.layout.clock_fragment);
      sKeys.put("layout/clock_in_award_hint_dialog_0", R.layout.clock_in_award_hint_dialog);
      sKeys.put("layout/clock_in_rule_dialog_0", R.layout.clock_in_rule_dialog);
      sKeys.put("layout/clock_list_item_0", R.layout.clock_list_item);
    }
  }
}

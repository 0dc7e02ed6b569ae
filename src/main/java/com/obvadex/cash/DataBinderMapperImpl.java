/*
 * Maps this module's layouts to their binding classes. getDataBinder turns a layout resource id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * the matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of other modules, so layouts that are not listed here
 * can be resolved there.
 */
package com.obvadex.cash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.cash.databinding.CashFragmentBindingImpl;
import com.obvadex.cash.databinding.CashItemLayoutBindingImpl;
import com.obvadex.cash.databinding.CashRecordActivityBindingImpl;
import com.obvadex.cash.databinding.CashSuccessDialogBindingImpl;
import com.obvadex.cash.databinding.CashWithDrawLlBindingImpl;
import com.obvadex.cash.databinding.MineDialogAccountBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CASHFRAGMENT = 1;

  private static final int LAYOUT_CASHITEMLAYOUT = 2;

  private static final int LAYOUT_CASHRECORDACTIVITY = 3;

  private static final int LAYOUT_CASHSUCCESSDIALOG = 4;

  private static final int LAYOUT_CASHWITHDRAWLL = 5;

  private static final int LAYOUT_MINEDIALOGACCOUNTBINDING = 6;

  /**
   * Capacity 6 matches the six layouts registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_fragment, LAYOUT_CASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_item_layout, LAYOUT_CASHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_record_activity, LAYOUT_CASHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_success_dialog, LAYOUT_CASHSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_with_draw_ll, LAYOUT_CASHWITHDRAWLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_account_binding, LAYOUT_MINEDIALOGACCOUNTBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive result means the layout is not listed here, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // Every listed layout's root view must carry the tag named in its case: a missing tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException naming the tag
      // received. For example, a cash_fragment root tagged "layout/cash_fragment_0" yields
      // CashFragmentBindingImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASHFRAGMENT: {
          if ("layout/cash_fragment_0".equals(tag)) {
            return new CashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CASHITEMLAYOUT: {
          if ("layout/cash_item_layout_0".equals(tag)) {
            return new CashItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CASHRECORDACTIVITY: {
          if ("layout/cash_record_activity_0".equals(tag)) {
            return new CashRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_record_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_CASHSUCCESSDIALOG: {
          if ("layout/cash_success_dialog_0".equals(tag)) {
            return new CashSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_success_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CASHWITHDRAWLL: {
          if ("layout/cash_with_draw_ll_0".equals(tag)) {
            return new CashWithDrawLlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for cash_with_draw_ll is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEDIALOGACCOUNTBINDING: {
          if ("layout/mine_dialog_account_binding_0".equals(tag)) {
            return new MineDialogAccountBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_dialog_account_binding is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null, and for a listed layout only the first
    // view's tag is checked. No binding is built here, so every path that does not throw returns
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
    // A null tag and an unknown tag both give 0, the latter because the map returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 53, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.app.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 53: "_all" is at 0 and the remaining names follow in alphabetical
     * order. Names such as vm, cashInfoBean, itemBeanRed and itemBeanDataBao are the variables
     * that CashFragment sets through its binding.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(54);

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
      sKeys.put(16, "cashBean");
      sKeys.put(17, "cashInfoBean");
      sKeys.put(18, "cdkeyurl");
      sKeys.put(19, "channel");
      sKeys.put(20, "clickProxy");
      sKeys.put(21, "clockInPlayVideoLimit");
      sKeys.put(22, "customerServiceQQ");
      sKeys.put(23, "force_upgrade");
      sKeys.put(24, "headImg");
      sKeys.put(25, "instalTotalMoney");
      sKeys.put(26, "inviteCode");
      sKeys.put(27, "inviteNum");
      sKeys.put(28, "invitePercentage");
      sKeys.put(29, "invitePlayVideoNum");
      sKeys.put(30, "inviteRewardMax");
      sKeys.put(31, "inviteRewardMin");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "itemBean");
      sKeys.put(34, "itemBeanBao");
      sKeys.put(35, "itemBeanDataBao");
      sKeys.put(36, "itemBeanDataRed");
      sKeys.put(37, "itemBeanRed");
      sKeys.put(38, "mobile");
      sKeys.put(39, "openId");
      sKeys.put(40, "package_name");
      sKeys.put(41, "progress");
      sKeys.put(42, "progressIntNumb");
      sKeys.put(43, "prosTitle");
      sKeys.put(44, "prosTitleHint");
      sKeys.put(45, "scoreExActiveLimit");
      sKeys.put(46, "selected");
      sKeys.put(47, "type");
      sKeys.put(48, "updataBean");
      sKeys.put(49, "upgrade_info");
      sKeys.put(50, "url");
      sKeys.put(51, "userName");
      sKeys.put(52, "version_code");
      sKeys.put(53, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tags that getDataBinder checks, and values are the layout resource ids, so
     * getLayoutId inverts the tag check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/cash_fragment_0", com.obvadex.cash.R.layout.cash_fragment);
      sKeys.put("layout/cash_item_layout_0", com.obvadex.cash.R.layout.cash_item_layout);
      sKeys.put("layout/cash_record_activity_0", com.obvadex.cash.R.layout.cash_record_activity);
      sKeys.put("layout/cash_success_dialog_0", com.obvadex.cash.R.layout.cash_success_dialog);
      sKeys.put("layout/cash_with_draw_ll_0", com.obvadex.cash.R.layout.cash_with_draw_ll);
      sKeys.put("layout/mine_dialog_account_binding_0", com.obvadex.cash.R.layout.mine_dialog_account_binding);
    }
  }
}

/*
 * Data binding mapper for this module that resolves no bindings itself. Both getDataBinder
 * overloads return null, so the framework relies on the dependency mappers returned by
 * collectDependencies. The two lookup tables translate binding-variable ids to names and layout
 * tags to layout ids.
 */
package com.obvadex.walk;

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
   * Empty, so get returns the default 0 for every layout id and the tag check in both
   * getDataBinder overloads is never entered.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutResId) {
    int localizedLayoutId = tagRequiredIds.get(layoutResId);
    // A positive value would mark a layout whose root must carry a tag; a view without one is
    // rejected with a RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutResId) {
    // A null or empty array returns null at once, so views[0] below is only read when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutResId);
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
    // A null tag, or any tag absent from the empty layoutIds map, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 79 return a name, for example 33 gives "goldCurrent"; any other id, such as 80 or
    // -1, returns null from the SparseArray.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twenty mappers are added, matching the initial capacity so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.cash.DataBinderMapperImpl());
    result.add(new com.obvadex.clock.in.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.crashhandler.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.app.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.main.DataBinderMapperImpl());
    result.add(new com.obvadex.mine.DataBinderMapperImpl());
    result.add(new com.obvadex.notify.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    result.add(new com.obvadex.task.DataBinderMapperImpl());
    result.add(new com.obvadex.video.DataBinderMapperImpl());
    result.add(new com.obvadex.web.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    result.add(new com.priteren.daemon.core.DataBinderMapperImpl());
    result.add(new com.valrotia.mhtousuimp.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdLookup {
    /**
     * The capacity of 80 matches the 80 entries below, ids 0 through 79. The dialogs in this
     * module bind goldCurrent 33, redCurrent 61, showCurrent 65, timeStr 68 and times 69.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(80);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "activeAppUseAvailable");
      brNames.put(2, "activeAppUseTimeNum");
      brNames.put(3, "activeExchangeNum");
      brNames.put(4, "activeReward");
      brNames.put(5, "activeShareAvailable");
      brNames.put(6, "activeShareNum");
      brNames.put(7, "activeSignInAvailable");
      brNames.put(8, "activeSignInNum");
      brNames.put(9, "activeVideoAvailable");
      brNames.put(10, "activeVideoNum");
      brNames.put(11, "anBean");
      brNames.put(12, "anBean1");
      brNames.put(13, "anBean2");
      brNames.put(14, "apk_url");
      brNames.put(15, "appUseTime");
      brNames.put(16, "award");
      brNames.put(17, "awardScore");
      brNames.put(18, "bean");
      brNames.put(19, "cacheBean");
      brNames.put(20, "cacheValue");
      brNames.put(21, "cashBean");
      brNames.put(22, "cashInfoBean");
      brNames.put(23, "cdkeyurl");
      brNames.put(24, "channel");
      brNames.put(25, "checkBarrage");
      brNames.put(26, "clickProxy");
      brNames.put(27, "clockInPlayVideoLimit");
      brNames.put(28, "customerServiceQQ");
      brNames.put(29, "doing");
      brNames.put(30, "done");
      brNames.put(31, "feedbackhistory");
      brNames.put(32, "force_upgrade");
      brNames.put(33, "goldCurrent");
      brNames.put(34, "headImg");
      brNames.put(35, "historyDto");
      brNames.put(36, "instalTotalMoney");
      brNames.put(37, "inviteCode");
      brNames.put(38, "inviteNum");
      brNames.put(39, "invitePercentage");
      brNames.put(40, "invitePlayVideoNum");
      brNames.put(41, "inviteRewardMax");
      brNames.put(42, "inviteRewardMin");
      brNames.put(43, "isAuth");
      brNames.put(44, "isOk");
      brNames.put(45, "isSelected");
      brNames.put(46, "itemBean");
      brNames.put(47, "itemBeanBao");
      brNames.put(48, "itemBeanDataBao");
      brNames.put(49, "itemBeanDataRed");
      brNames.put(50, "itemBeanRed");
      brNames.put(51, "listener");
      brNames.put(52, "mobile");
      brNames.put(53, "openId");
      brNames.put(54, "package_name");
      brNames.put(55, "progress");
      brNames.put(56, "progressIntNumb");
      brNames.put(57, "prosTitle");
      brNames.put(58, "prosTitleHint");
      brNames.put(59, "query");
      brNames.put(60, "queryBean");
      brNames.put(61, "redCurrent");
      brNames.put(62, "redNumbRound");
      brNames.put(63, "scoreExActiveLimit");
      brNames.put(64, "selected");
      brNames.put(65, "showCurrent");
      brNames.put(66, "taskBean");
      brNames.put(67, "taskVm");
      brNames.put(68, "timeStr");
      brNames.put(69, "times");
      brNames.put(70, "type");
      brNames.put(71, "updataBean");
      brNames.put(72, "upgrade_info");
      brNames.put(73, "url");
      brNames.put(74, "user");
      brNames.put(75, "userInfoBean");
      brNames.put(76, "userName");
      brNames.put(77, "version_code");
      brNames.put(78, "viewModel");
      brNames.put(79, "vm");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Empty with capacity 0, so getLayoutId finds no tag and returns 0 for every input.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}

/*
 * Maps this module's data-binding layouts to their generated binding classes, plus BR ids to field
 * names. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag is checked against the expected
 * "layout/<name>_0" string before the binding is built. InnerLayoutIdLookup does the reverse
 * lookup from tag to resource id. collectDependencies names the mappers of other modules that
 * cover the layouts this one does not.
 */
package com.obvadex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.main.databinding.DialogExternalStorageBindingImpl;
import com.obvadex.main.databinding.DialogNoGrantedBindingImpl;
import com.obvadex.main.databinding.DialogReadPhoneBindingImpl;
import com.obvadex.main.databinding.MainActivityMainBindingImpl;
import com.obvadex.main.databinding.MainActivitySplashBindingImpl;
import com.obvadex.main.databinding.MainDialogPeopleGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and 0
   * therefore means "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGEXTERNALSTORAGE = 1;

  private static final int LAYOUT_DIALOGNOGRANTED = 2;

  private static final int LAYOUT_DIALOGREADPHONE = 3;

  private static final int LAYOUT_MAINACTIVITYMAIN = 4;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 5;

  private static final int LAYOUT_MAINDIALOGPEOPLEGUIDE = 6;

  /**
   * Built once in the static block below. Each of the six entries must match a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_external_storage, LAYOUT_DIALOGEXTERNALSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_granted, LAYOUT_DIALOGNOGRANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_phone, LAYOUT_DIALOGREADPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_people_guide, LAYOUT_MAINDIALOGPEOPLEGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_read_phone gives 3 and reaches the LAYOUT_DIALOGREADPHONE case,
    // while a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound view without a tag cannot be matched to a layout, so this is treated as a hard
      // error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Only the exact tag builds the binding, and
      // any other tag throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEXTERNALSTORAGE: {
          if ("layout/dialog_external_storage_0".equals(tag)) {
            return new DialogExternalStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for dialog_external_storage is invalid. Received: ",  tag )));
        }
        case  LAYOUT_DIALOGNOGRANTED: {
          if ("layout/dialog_no_granted_0".equals(tag)) {
            return new DialogNoGrantedBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for dialog_no_granted is invalid. Received: ",  tag )));
        }
        case  LAYOUT_DIALOGREADPHONE: {
          if ("layout/dialog_read_phone_0".equals(tag)) {
            return new DialogReadPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for dialog_read_phone is invalid. Received: ",  tag )));
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for main_activity_main is invalid. Received: ",  tag )));
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for main_activity_splash is invalid. Received: ",  tag )));
        }
        case  LAYOUT_MAINDIALOGPEOPLEGUIDE: {
          if ("layout/main_dialog_people_guide_0".equals(tag)) {
            return new MainDialogPeopleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException((StringUtils.concatObject("The tag for main_dialog_people_guide is invalid. Received: ",  tag )));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for several root views, which returns null in every case. A null or empty array
    // returns at once, and for a known layout only the first view's tag is checked, throwing if it
    // is missing.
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
    // Tag-to-resource lookup, returning 0 for a null or unknown tag;
    // "layout/main_activity_splash_0", for example, yields R.layout.main_activity_splash.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry; for example, 30 yields "progress".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The six mappers of the modules this one depends on; the list capacity matches their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds BR ids 0 through 36, which is 37 entries, each mapped to its bindable field name. Id 0
     * is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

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
      sKeys.put(26, "isAuth");
      sKeys.put(27, "mobile");
      sKeys.put(28, "openId");
      sKeys.put(29, "package_name");
      sKeys.put(30, "progress");
      sKeys.put(31, "scoreExActiveLimit");
      sKeys.put(32, "updataBean");
      sKeys.put(33, "upgrade_info");
      sKeys.put(34, "url");
      sKeys.put(35, "userName");
      sKeys.put(36, "version_code");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so adding a layout
     * means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_external_storage_0", R.layout.dialog_external_storage);
      sKeys.put("layout/dialog_no_granted_0", R.layout.dialog_no_granted);
      sKeys.put("layout/dialog_read_phone_0", R.layout.dialog_read_phone);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout/main_dialog_people_guide_0", R.layout.main_dialog_people_guide);
    }
  }
}

/*
 * Resolves this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first mapped to a small local number in INTERNAL_LAYOUT_ID_LOOKUP, and then the
 * root view's tag is checked before the matching binding is built. Ids not found here return null,
 * so the mappers listed by collectDependencies can answer instead. getLayoutId works the other
 * way, from tag to resource id, and convertBrIdToString turns binding variable ids into names
 * using the nested lookup tables.
 */
package com.obvadex.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.video.databinding.VideoBaoDialogBindingImpl;
import com.obvadex.video.databinding.VideoBulletViewBindingImpl;
import com.obvadex.video.databinding.VideoFragmentBindingImpl;
import com.obvadex.video.databinding.VideoFragmentWrapperBindingImpl;
import com.obvadex.video.databinding.VideoNewsUserDialogBindingImpl;
import com.obvadex.video.databinding.VideoRedPacketDialogBindingImpl;
import com.obvadex.video.databinding.VideoWelcomeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not in this module.
   */
  private static final int LAYOUT_VIDEOBAODIALOG = 1;

  private static final int LAYOUT_VIDEOBULLETVIEW = 2;

  private static final int LAYOUT_VIDEOFRAGMENT = 3;

  private static final int LAYOUT_VIDEOFRAGMENTWRAPPER = 4;

  private static final int LAYOUT_VIDEONEWSUSERDIALOG = 5;

  private static final int LAYOUT_VIDEOREDPACKETDIALOG = 6;

  private static final int LAYOUT_VIDEOWELCOMEDIALOG = 7;

  /**
   * Keyed by layout resource id and valued by the local constants above; it is filled once when
   * the class loads and is sized for its seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_bao_dialog, LAYOUT_VIDEOBAODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_bullet_view, LAYOUT_VIDEOBULLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_fragment_wrapper, LAYOUT_VIDEOFRAGMENTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_news_user_dialog, LAYOUT_VIDEONEWSUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_red_packet_dialog, LAYOUT_VIDEOREDPACKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvadex.video.R.layout.video_welcome_dialog, LAYOUT_VIDEOWELCOMEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.video_fragment yields 3, which selects the
    // LAYOUT_VIDEOFRAGMENT case, while an unknown id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module inflated without its tag cannot be matched, so it fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOBAODIALOG: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException naming the value received, and the same rule holds in each
          // case below.
          if("layout/video_bao_dialog_0".equals(tag)) {
            return new VideoBaoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_bao_dialog is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEOBULLETVIEW: {
          if("layout/video_bullet_view_0".equals(tag)) {
            return new VideoBulletViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_bullet_view is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEOFRAGMENT: {
          if("layout/video_fragment_0".equals(tag)) {
            return new VideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_fragment is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEOFRAGMENTWRAPPER: {
          if("layout/video_fragment_wrapper_0".equals(tag)) {
            return new VideoFragmentWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_fragment_wrapper is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEONEWSUSERDIALOG: {
          if("layout/video_news_user_dialog_0".equals(tag)) {
            return new VideoNewsUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_news_user_dialog is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEOREDPACKETDIALOG: {
          if("layout/video_red_packet_dialog_0".equals(tag)) {
            return new VideoRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_red_packet_dialog is invalid. Received: ",  tag));
        }
        case  LAYOUT_VIDEOWELCOMEDIALOG: {
          if("layout/video_welcome_dialog_0".equals(tag)) {
            return new VideoWelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_welcome_dialog is invalid. Received: ",  tag));
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every known layout either returns
    // a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module only the first view's tag is checked, and every path through
    // this method ends in null or in that exception.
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
    // A null tag maps to 0, which is the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and that null is turned into 0 rather than
    // being unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers from dependency modules are returned, so layouts those modules own are
    // resolved by their own mapper; the list's capacity matches that count.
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
   * The lookup tables live in nested classes, so their static blocks run only when a table is
   * first used.
   */
  public static class InnerBrLookup {
    /**
     * Ids 0 through 49 are consecutive and each maps to one binding variable name, with id 0
     * holding _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(50);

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
      sKeys.put(11, "anBean");
      sKeys.put(12, "anBean1");
      sKeys.put(13, "anBean2");
      sKeys.put(14, "apk_url");
      sKeys.put(15, "appUseTime");
      sKeys.put(16, "award");
      sKeys.put(17, "awardScore");
      sKeys.put(18, "cdkeyurl");
      sKeys.put(19, "channel");
      sKeys.put(20, "checkBarrage");
      sKeys.put(21, "clickProxy");
      sKeys.put(22, "clockInPlayVideoLimit");
      sKeys.put(23, "customerServiceQQ");
      sKeys.put(24, "force_upgrade");
      sKeys.put(25, "goldCurrent");
      sKeys.put(26, "headImg");
      sKeys.put(27, "inviteCode");
      sKeys.put(28, "inviteNum");
      sKeys.put(29, "invitePercentage");
      sKeys.put(30, "invitePlayVideoNum");
      sKeys.put(31, "inviteRewardMax");
      sKeys.put(32, "inviteRewardMin");
      sKeys.put(33, "mobile");
      sKeys.put(34, "openId");
      sKeys.put(35, "package_name");
      sKeys.put(36, "progress");
      sKeys.put(37, "queryBean");
      sKeys.put(38, "redCurrent");
      sKeys.put(39, "redNumbRound");
      sKeys.put(40, "scoreExActiveLimit");
      sKeys.put(41, "showCurrent");
      sKeys.put(42, "timeStr");
      sKeys.put(43, "times");
      sKeys.put(44, "updataBean");
      sKeys.put(45, "upgrade_info");
      sKeys.put(46, "url");
      sKeys.put(47, "userName");
      sKeys.put(48, "version_code");
      sKeys.put(49, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string checked in getDataBinder to its layout resource id, covering the same
     * seven layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/video_bao_dialog_0", com.obvadex.video.R.layout.video_bao_dialog);
      sKeys.put("layout/video_bullet_view_0", com.obvadex.video.R.layout.video_bullet_view);
      sKeys.put("layout/video_fragment_0", com.obvadex.video.R.layout.video_fragment);
      sKeys.put("layout/video_fragment_wrapper_0", com.obvadex.video.R.layout.video_fragment_wrapper);
      sKeys.put("layout/video_news_user_dialog_0", com.obvadex.video.R.layout.video_news_user_dialog);
      sKeys.put("layout/video_red_packet_dialog_0", com.obvadex.video.R.layout.video_red_packet_dialog);
      sKeys.put("layout/video_welcome_dialog_0", com.obvadex.video.R.layout.video_welcome_dialog);
    }
  }
}

/*
 * Maps this module's six data-binding layouts to their binding classes and answers the reverse
 * lookups the data binding runtime asks for. getDataBinder first turns a layout resource id into a
 * small local index through layoutIndexes. It then checks that the root view's tag is exactly the
 * tag expected for that layout, and only then builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutIds, and convertBrIdToString reads variable
 * names from InnerBrLookup. collectDependencies returns the mappers of seven other libraries and
 * modules, which the runtime consults alongside this one; every lookup table is filled in a static
 * initializer.
 */
package com.obvadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.mine.databinding.MineActivityAboutMineBindingImpl;
import com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.databinding.MineInvitationCodeBindingImpl;
import com.obvadex.mine.databinding.MineUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers only for the layouts listed in layoutIndexes; anything else gets 0 or null
 * from its lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 加载所有的DataBinder
     **/
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on every call; its capacity of 7 equals the number of mappers
        // added below.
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
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_MINEACTIVITYABOUTMINE = 1;
    private static final int LAYOUT_MINEACTIVITYBACKDOOR = 2;
    private static final int LAYOUT_MINEACTIVITYSETTING = 3;
    private static final int LAYOUT_MINEFRAGMENT = 4;
    private static final int LAYOUT_MINEINVITATIONCODE = 5;
    private static final int LAYOUT_MINEUSERCENTER = 6;

    /**
     * 初始化布局和布局的Id
     */
    public static final SparseIntArray layoutIndexes;
    static{
        // Keyed by layout resource id and valued by the local index constants above; the capacity
        // of 6 matches the six entries.
        layoutIndexes = new SparseIntArray(6);
        layoutIndexes.put(R.layout.mine_activity_about_mine, LAYOUT_MINEACTIVITYABOUTMINE);
        layoutIndexes.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
        layoutIndexes.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
        layoutIndexes.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        layoutIndexes.put(R.layout.mine_invitation_code, LAYOUT_MINEINVITATIONCODE);
        layoutIndexes.put(R.layout.mine_user_center, LAYOUT_MINEUSERCENTER);
    }


    /**
     * 根据Tag获得布局的id
     *
     * @param tag 布局的Tag
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, like any tag missing from LayoutIds, yields 0 instead of throwing.
        if(tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * 获得各自视图的Binder
     *
     * @param bindingComponent 组件
     * @param view             视图
     * @param layoutId         id
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.mine_fragment maps to 4, so the view's tag must equal
        // "layout/mine_fragment_0" and a MineFragmentBindingImpl is returned. A layout id from
        // another module maps to 0, skips this block and ends in null.
        int localizedLayoutId = layoutIndexes.get((layoutId));
        if(localizedLayoutId > 0) {
            // For a layout known here, a root view without a tag is a hard error rather than a
            // null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            case  LAYOUT_MINEACTIVITYABOUTMINE: {
                // The tag is compared with equals against the constant string, so a tag that is
                // not a String, or differs in any character, falls through to the
                // IllegalArgumentException below, whose message includes the received tag.
                if("layout/mine_activity_about_mine_0".equals(tag)) {
                    return new MineActivityAboutMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_activity_about_mine is invalid. Received: ", tag));
            }
            case  LAYOUT_MINEACTIVITYBACKDOOR: {
                if("layout/mine_activity_back_door_0".equals(tag)) {
                    return new MineActivityBackDoorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_activity_back_door is invalid. Received: ", tag));
            }
            case  LAYOUT_MINEACTIVITYSETTING: {
                if("layout/mine_activity_setting_0".equals(tag)) {
                    return new MineActivitySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_activity_setting is invalid. Received: ", tag));
            }
            case  LAYOUT_MINEFRAGMENT: {
                if("layout/mine_fragment_0".equals(tag)) {
                    return new MineFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_MINEINVITATIONCODE: {
                if("layout/mine_invitation_code_0".equals(tag)) {
                    return new MineInvitationCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_invitation_code is invalid. Received: ", tag));
            }
            case  LAYOUT_MINEUSERCENTER: {
                if("layout/mine_user_center_0".equals(tag)) {
                    return new MineUserCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils.concatObject("The tag for mine_user_center is invalid. Received: ", tag));
            }
            }
        }
        // Also reached if the index were positive but matched no case, which cannot happen while
        // layoutIndexes holds only the six constants.
        return null;
    }

    /**
     * 获取DataBinder
     *
     * @param bindingComponent 基础组件
     * @param views            视图集合
     * @param layoutId         布局id
     **/
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get((layoutId));
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a layout of this module.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * 根据BR的id获取变量名
     *
     * @param localizedId BR的id
     **/
    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an id with no entry, so ids below 0 or above 43 give
        // null.
        return InnerBrLookup.sKeys.get(localizedId);
    }


    /**
     * 静态内部类 BR的id与变量名的对应
     **/
    public static class InnerBrLookup {

        /**
         * Names are sorted, with index 0 for "_all" and 1 to 43 for the variables; the capacity of
         * 44 equals the number of entries.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(44);

        static {
            // Field id 0, "_all", is what onChangeCacheBean in the settings binding treats as a
            // change of the whole bean.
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
            sKeys.put(15, "cacheBean");
            sKeys.put(16, "cacheValue");
            sKeys.put(17, "cdkeyurl");
            sKeys.put(18, "channel");
            sKeys.put(19, "clickProxy");
            sKeys.put(20, "clockInPlayVideoLimit");
            sKeys.put(21, "customerServiceQQ");
            sKeys.put(22, "force_upgrade");
            sKeys.put(23, "headImg");
            sKeys.put(24, "inviteCode");
            sKeys.put(25, "inviteNum");
            sKeys.put(26, "invitePercentage");
            sKeys.put(27, "invitePlayVideoNum");
            sKeys.put(28, "inviteRewardMax");
            sKeys.put(29, "inviteRewardMin");
            sKeys.put(30, "listener");
            sKeys.put(31, "mobile");
            sKeys.put(32, "openId");
            sKeys.put(33, "package_name");
            sKeys.put(34, "progress");
            sKeys.put(35, "query");
            sKeys.put(36, "scoreExActiveLimit");
            sKeys.put(37, "updataBean");
            sKeys.put(38, "upgrade_info");
            sKeys.put(39, "url");
            sKeys.put(40, "user");
            sKeys.put(41, "userInfoBean");
            sKeys.put(42, "userName");
            sKeys.put(43, "version_code");
        }
    }

    /**
     * 静态内部类，根据tag找到对应的布局。
     **/
    public static class LayoutIds {

        /**
         * Tag to layout resource id, the inverse of the tag checks in getDataBinder; a key that
         * differs from those tag strings would make getLayoutId return 0 for a tag that
         * getDataBinder accepts.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

        static {
            layoutIdsByTag.put("layout/mine_activity_about_mine_0", com.obvadex.mine.R.layout.mine_activity_about_mine);
            layoutIdsByTag.put("layout/mine_activity_back_door_0", com.obvadex.mine.R.layout.mine_activity_back_door);
            layoutIdsByTag.put("layout/mine_activity_setting_0", com.obvadex.mine.R.layout.mine_activity_setting);
            layoutIdsByTag.put("layout/mine_fragment_0", com.obvadex.mine.R.layout.mine_fragment);
            layoutIdsByTag.put("layout/mine_invitation_code_0", com.obvadex.mine.R.layout.mine_invitation_code);
            layoutIdsByTag.put("layout/mine_user_center_0", com.obvadex.mine.R.layout.mine_user_center);
        }
    }
}

/*
 * Maps layout resource ids and view tags for this module's four data-bound layouts to their
 * binding classes, and maps binding-property ids back to names. getDataBinder first turns a layout
 * id into a small positive local id through INTERNAL_LAYOUT_IDS. It then checks the root view's
 * tag against the expected "layout/<name>_0" string, and only then constructs the matching
 * binding. getLayoutId goes the other way, from tag to layout id, through LayoutIdLookup. Unknown
 * ids and tags give null or 0, and collectDependencies lists other packages' mappers so their
 * layouts can be resolved too.
 */
package com.obvadex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.databinding.LoginActivityBindingImpl;
import com.obvadex.login.databinding.LoginDialogBindWxFailBindingImpl;
import com.obvadex.login.databinding.LoginMobileActivityBindingImpl;
import com.obvadex.login.databinding.LoginWeChatActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Login DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Reverse table for getLayoutId: each root-view tag string maps to the layout it was inflated
     * from, and the four keys are the same strings getDataBinder compares tags against.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(
                4);

        static {
            INTERNAL_LAYOUT_ID_LOOKUP.put("layout/login_activity_0", R.layout.login_activity);
            INTERNAL_LAYOUT_ID_LOOKUP
                    .put("layout/login_dialog_bind_wx_fail_0", R.layout.login_dialog_bind_wx_fail);
            INTERNAL_LAYOUT_ID_LOOKUP
                    .put("layout/login_mobile_activity_0", R.layout.login_mobile_activity);
            INTERNAL_LAYOUT_ID_LOOKUP
                    .put("layout/login_we_chat_activity_0", R.layout.login_we_chat_activity);
        }
    }

    /**
     * Local ids must stay above zero, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as a layout this module does not own. Each value must also be unique,
     * since it selects a switch case.
     */
    private static final int BASE_LAYOUT_LOGINACTIVITY = 1;
    private static final int BASE_LAYOUT_LOGINDIALOGBINDWXFAIL = 3;
    private static final int BASE_LAYOUT_LOGINMOBILEACTIVITY = 4;
    private static final int BASE_LAYOUT_LOGINWECHATACTIVITY = 5;

    /**
     * Maps each of the four layout resource ids to its local id. getDataBinder reads this first,
     * so a layout not listed here never reaches the tag check.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.login_activity, BASE_LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_IDS
                .put(R.layout.login_dialog_bind_wx_fail, BASE_LAYOUT_LOGINDIALOGBINDWXFAIL);
        INTERNAL_LAYOUT_IDS.put(R.layout.login_mobile_activity, BASE_LAYOUT_LOGINMOBILEACTIVITY);
        INTERNAL_LAYOUT_IDS.put(R.layout.login_we_chat_activity, BASE_LAYOUT_LOGINWECHATACTIVITY);
    }

    /**
     * Builds the binding for a single-root layout. Example: R.layout.login_activity looks up to 1,
     * the root tag must then equal "layout/login_activity_0", and a LoginActivityBindingImpl is
     * returned. A different tag throws IllegalArgumentException, a missing tag throws
     * RuntimeException, and an unlisted layout id returns null so another mapper can handle it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case (BASE_LAYOUT_LOGINACTIVITY): {
                    if ("layout/login_activity_0".equals(tag)) {
                        return new LoginActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_activity is invalid. Received: " + tag);
                }
                case (BASE_LAYOUT_LOGINDIALOGBINDWXFAIL): {
                    if ("layout/login_dialog_bind_wx_fail_0".equals(tag)) {
                        return new LoginDialogBindWxFailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_dialog_bind_wx_fail is invalid. Received: " + tag);
                }
                case (BASE_LAYOUT_LOGINMOBILEACTIVITY): {
                    if ("layout/login_mobile_activity_0".equals(tag)) {
                        return new LoginMobileActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_mobile_activity is invalid. Received: " + tag);
                }
                case (BASE_LAYOUT_LOGINWECHATACTIVITY): {
                    if ("layout/login_we_chat_activity_0".equals(tag)) {
                        return new LoginWeChatActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for login_we_chat_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant: null or empty input returns null, and for a known layout a tagless first
     * view throws. Otherwise every path returns null, so no binding is built from a view array
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the layout resource id for a root tag, or 0 when the tag is null or is not one of
     * the four keys in LayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding-property id. For an id outside the 0 to 37 range
     * held in InnerBrLookup it returns null, since SparseArray.get yields null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the packages these bindings draw on, in a fixed order, so layouts and
     * property ids defined there can also be resolved; the capacity matches the four entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        result.add(new com.obvadex.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id-to-name table for binding properties: 38 entries, ids 0 through 37 in alphabetical order
     * of name, with 0 reserved for "_all".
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
            sKeys.put(26, "isOk");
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
            sKeys.put(37, "viewModel");
        }
    }
}

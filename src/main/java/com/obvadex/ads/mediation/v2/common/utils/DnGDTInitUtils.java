/*
 * Wraps setup of the GDT ad SDK in a single shared instance. initGDT sets the personalized-ads
 * state from global config, initializes the SDK with the app id, sets isAlreadInit and logs the
 * integration version.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

/**
 * 注释：GDT初始化工具类
 */
public class DnGDTInitUtils {
    public static DnGDTInitUtils getInstance() {
        // The holder class is initialized on the first call, so the JVM creates exactly one
        // instance, lazily.
        return SingletonHolder.sInstance;
    }

    private DnGDTInitUtils() {

    }

    /**
     * 是否已经初始化GDT
     */
    public boolean isAlreadInit = false;

    public void initGDT(Context context, String appId) {
        // A personal_ads_type of 2 maps to 1 and any other value maps to 0. This is applied before
        // GDTAdSdk.init.
        GlobalSetting.setPersonalizedState(DnGlobalConfigParams.getInstance().personal_ads_type == 2 ? 1 : 0);
        GDTAdSdk.init(context, appId);
        // The flag is set only after init returns without throwing.
        isAlreadInit = true;
        DnLogUtils.d("YLH SDK Version：" + getIntegrationSDKVersion());
    }

    /**
     * 获取广点通SDK版本
     */
    public static String getGDTVersion() {
        return SDKStatus.getSDKVersion();
    }

    /**
     * 广点通 Android 平台集成版本号
     */
    public static String getIntegrationSDKVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    public static class SingletonHolder {
        public static final DnGDTInitUtils sInstance = new DnGDTInitUtils();
    }
}

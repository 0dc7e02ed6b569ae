/*
 * Starts the Ks SDK once per process through a lazily created singleton. It uses the given app ID
 * and the global app name, with notifications and debug mode turned on.
 */
package com.obvadex.ads.mediation.v2.ks.utils;

import android.content.Context;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KSAdSDKInitUtils {

    /**
     * Set before calling init, so later calls skip init even if init throws.
     */
    public boolean isAlreadInit = false;

    private KSAdSDKInitUtils() {

    }

    public static class SingletonHolder {
        /**
         * The holder class creates the instance on the first getInstance call, and the JVM's class
         * initialization makes that happen once.
         */
        public static final KSAdSDKInitUtils sInstance = new KSAdSDKInitUtils();
    }

    public static KSAdSDKInitUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public void initSDK(Context context, String appID) {
        // Only the first call initializes; later calls do nothing, even if they pass a different
        // app ID.
        if (!isAlreadInit) {
            isAlreadInit = true;
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(appID)
                    .appName(DnGlobalVariableParams.getInstance().appName)
                    .showNotification(true)
                    .debug(true)
                    .build());
            DnLogUtils.d("KS SDK Version：" + KsAdSDK.getSDKVersion());
        }
    }
}

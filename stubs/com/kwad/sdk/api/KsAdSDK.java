// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// the SDK entry; init always succeeds.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static volatile SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the SDK entry. Its config is held locally (no network), so it counts as loaded once
// initialize has run; callbacks registered before that are told then, on the main looper.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class GMMediationAdSdk {

    private static volatile boolean configLoaded;
    private static volatile String appId;
    private static volatile GMConfigUserInfoForSegment userInfo;
    private static final List<GMSettingConfigCallback> WAITING = new ArrayList<>();

    public static void initialize(Context context, String appId) {
        GMMediationAdSdk.appId = appId;
        final List<GMSettingConfigCallback> told;
        synchronized (WAITING) {
            configLoaded = true;
            told = new ArrayList<>(WAITING);
            WAITING.clear();
        }
        for (GMSettingConfigCallback c : told) {
            StandInAds.post(c::configLoad);
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (WAITING) {
            if (!configLoaded) {
                WAITING.add(callback);
                return;
            }
        }
        StandInAds.post(callback::configLoad);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (WAITING) {
            WAITING.remove(callback);
        }
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
    }
}

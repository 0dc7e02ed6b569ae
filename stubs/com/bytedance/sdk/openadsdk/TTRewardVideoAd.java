// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from the calls in src/main/java:
// a loaded reward video; shown, it plays over the activity for StandInAds.VIDEO_MS and
// closes (this SDK's listener is not used by the project, so no callbacks are sent).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class TTRewardVideoAd {

    private final Map<String, Object> extra = new HashMap<>();

    public TTRewardVideoAd(String requestId) {
        extra.put("request_id", requestId);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public void showRewardVideoAd(Activity activity) {
        Runnable none = () -> { };
        StandInAds.playFullScreen(activity, StandInAds.VIDEO_MS, none, null, null, none);
    }
}

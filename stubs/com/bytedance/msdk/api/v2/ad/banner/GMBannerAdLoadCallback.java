// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the answer to a banner load.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}

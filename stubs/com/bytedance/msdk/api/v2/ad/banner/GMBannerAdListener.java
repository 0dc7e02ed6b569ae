// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// events of a shown banner.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdShowFail(AdError error);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdOpened();
}

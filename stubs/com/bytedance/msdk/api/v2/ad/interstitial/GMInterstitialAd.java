// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// an interstitial the Opt SDK reports through onAdStatus.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;

public class GMInterstitialAd extends StandInGMAd {

    public GMInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
    }
}

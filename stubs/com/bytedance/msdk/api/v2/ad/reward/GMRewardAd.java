// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a reward video the Opt SDK reports through onAdStatus.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;

public class GMRewardAd extends StandInGMAd {

    public GMRewardAd(Activity activity, String unitId) {
        super(activity, unitId);
    }
}

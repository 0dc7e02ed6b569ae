// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// loads express native ads (as many as the slot asks, at least one).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends StandInGMAd {

    public GMUnifiedNativeAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(final GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        load(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new GMNativeAd(activity, unitId, slot.getWidth(), slot.getHeight()));
            }
            callback.onAdLoaded(ads);
        }, () -> callback.onAdLoadedFail(noFill()));
    }
}

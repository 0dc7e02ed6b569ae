// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// loads express native ads (as many as the slot asks, at least one) through the unit's waterfall:
// a custom network's native adapter (GMCustomNativeAdapter) gives the ads it loaded.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends StandInGMAd {

    public GMUnifiedNativeAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(final GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        loadWaterfall(GMCustomNativeAdapter.class, (custom, config) -> custom.load(activity, slot, config), name -> { },
                () -> {
            List<GMNativeAd> ads = new ArrayList<>();
            if (adapter instanceof GMCustomNativeAdapter) {
                for (GMCustomBaseNativeAd ad : ((GMCustomNativeAdapter) adapter).ads) {
                    if (ad instanceof GMCustomNativeAd) {
                        ads.add(new GMNativeAd(activity, unitId, (GMCustomNativeAd) ad, network, slotId, ecpm));
                    }
                }
            } else {
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new GMNativeAd(activity, unitId, slot.getWidth(), slot.getHeight()));
                }
            }
            callback.onAdLoaded(ads);
        }, () -> callback.onAdLoadedFail(noFill()));
    }
}

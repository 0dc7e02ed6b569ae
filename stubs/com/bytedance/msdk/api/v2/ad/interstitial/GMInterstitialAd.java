// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// an interstitial the Opt SDK reports through onAdStatus. It loads through the unit's waterfall; a
// custom network's interstitial adapter (GMCustomInterstitialAdapter) loads and shows it.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.function.Consumer;

public class GMInterstitialAd extends StandInGMAd {

    public GMInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    /** Loads the interstitial (onFill or onNoFill); the adapter's later events (show, click, close) go to events. */
    public void loadAd(Context context, GMAdSlotInterstitial slot, Consumer<String> events, Runnable onFill,
                       Runnable onNoFill) {
        loadWaterfall(GMCustomInterstitialAdapter.class,
                (custom, config) -> custom.load(context, slot, config), events, onFill, onNoFill);
    }

    /** Shows the interstitial through the custom adapter that filled it; false when the stand-in filled it itself. */
    public boolean showAd(Activity activity) {
        if (!(adapter instanceof GMCustomInterstitialAdapter)) {
            return false;
        }
        ((GMCustomInterstitialAdapter) adapter).showAd(activity);
        return true;
    }
}

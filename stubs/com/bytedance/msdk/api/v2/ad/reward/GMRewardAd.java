// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a reward video the Opt SDK reports through onAdStatus. It loads through the unit's waterfall; a
// custom network's reward adapter (GMCustomRewardAdapter) loads and shows it.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.function.Consumer;

public class GMRewardAd extends StandInGMAd {

    public GMRewardAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    /** Loads the video (onFill or onNoFill); the adapter's later events (show, click, close ...) go to events. */
    public void loadAd(Context context, GMAdSlotRewardVideo slot, Consumer<String> events, Runnable onFill,
                       Runnable onNoFill) {
        loadWaterfall(GMCustomRewardAdapter.class,
                (custom, config) -> custom.load(context, slot, config), events, onFill, onNoFill);
    }

    /** Shows the video through the custom adapter that filled it; false when the stand-in filled it itself. */
    public boolean showRewardAd(Activity activity) {
        if (!(adapter instanceof GMCustomRewardAdapter)) {
            return false;
        }
        ((GMCustomRewardAdapter) adapter).showAd(activity);
        return true;
    }
}

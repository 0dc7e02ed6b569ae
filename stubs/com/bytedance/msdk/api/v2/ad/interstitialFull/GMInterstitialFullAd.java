// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a full-screen interstitial (video); shown, it plays StandInAds.VIDEO_MS, completes,
// verifies the reward and closes.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class GMInterstitialFullAd extends StandInGMAd {

    private GMInterstitialFullAdListener listener;
    private boolean shown;

    public GMInterstitialFullAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, () -> callback.onInterstitialFullLoadFail(noFill()));
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!isReady()) {
            StandInAds.post(() -> l.onInterstitialFullShowFail(new AdError(StandInAds.NO_FILL_CODE, "ad not ready")));
            return;
        }
        shown = true;
        StandInAds.playFullScreen(activity, StandInAds.VIDEO_MS, l::onInterstitialFullShow,
                l::onInterstitialFullClick, () -> {
                    l.onVideoComplete();
                    l.onRewardVerify(new RewardItem() {
                        public boolean rewardVerify() {
                            return true;
                        }

                        public float getAmount() {
                            return 0;
                        }

                        public String getRewardName() {
                            return "";
                        }

                        public Map<String, Object> getCustomData() {
                            Map<String, Object> data = new HashMap<>();
                            data.put("adnName", NETWORK);
                            return data;
                        }
                    });
                }, l::onInterstitialFullClosed);
    }
}

// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// the base of a custom reward video network adapter.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public abstract class GMCustomRewardAdapter extends StandInCustomAdapter {

    public RewardItem reward;

    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callRewardedAdShow() {
        event("show");
    }

    public void callRewardClick() {
        event("click");
    }

    public void callRewardedAdClosed() {
        event("close");
    }

    public void callRewardVideoComplete() {
        event("videoComplete");
    }

    public void callRewardSkippedVideo() {
        event("skipped");
    }

    public void callAdVideoCache() {
        event("cached");
    }

    public void callRewardVerify(RewardItem item) {
        reward = item;
        event("rewardVerify");
    }
}

/*
 * Adapts a TTRewardVideoAd to the base class g. a plays the reward video; f and m return the
 * request id and extra info, which CommonUtils derives from the same ad. The adRequest constructor
 * argument is not stored.
 */
package com.media.optimize;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.dp.proguard.u.a_2;
import com.bytedance.sdk.dp.proguard.u.g;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class RewardAdWrapper extends g {
    public TTRewardVideoAd rewardVideoAd;

    public RewardAdWrapper(TTRewardVideoAd tTRewardVideoAd, a_2 adRequest) {
        this.rewardVideoAd = tTRewardVideoAd;
    }

    @Override
    public void a(Context context) {
        boolean z = context instanceof Activity;
        LG.d("AdLog-OpenRewardAd", "show reward: " + z);
        // Plays only when the context is an Activity and an ad is present; otherwise the call just
        // logs the false flag.
        if (z && this.rewardVideoAd != null) {
            this.rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public String f() {
        return CommonUtils.getAdRequestId(this.rewardVideoAd);
    }

    @Override
    public Map<String, Object> m() {
        return CommonUtils.getAdExtraInfo(this.rewardVideoAd);
    }
}

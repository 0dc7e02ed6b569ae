// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// a reward video; shown, it plays in KsRewardVideoActivity (its VIDEO_MS, then it ends,
// verifies the reward and closes).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Intent;

import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import standin.ads.StandInAds;

public class KsRewardVideoAd {

    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        // The play config is ignored here, so its sound and landscape settings, which the KS SDK
        // applies, change nothing.
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        if (shown) {
            StandInAds.post(() -> l.onVideoPlayError(StandInAds.NO_FILL_CODE, 0));
            return;
        }
        shown = true;
        KsRewardVideoActivity.next = l;
        activity.startActivity(new Intent(activity, KsRewardVideoActivity.class));
    }
}

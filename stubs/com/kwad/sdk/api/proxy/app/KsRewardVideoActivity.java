// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// the activity a KS reward video plays in. Started by KsRewardVideoAd.showRewardVideoAd, it shows
// the plain ad, plays VIDEO_MS, ends and verifies the reward, keeps the end card
// StandInAds.END_CARD_MS and finishes; its end is the page's dismissal.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;
import android.os.Bundle;

import com.kwad.sdk.api.KsRewardVideoAd;

import standin.ads.StandInAds;

public class KsRewardVideoActivity extends Activity {

    /**
     * How long its video plays: a reward video's length, so that what the app lays over the page
     * while it plays (its quick-skip button, shown after some seconds) has the time to show.
     */
    public static final long VIDEO_MS = 15000;

    /** The listener of the video the next start plays (KsRewardVideoAd sets it). */
    public static KsRewardVideoAd.RewardAdInteractionListener next;

    private KsRewardVideoAd.RewardAdInteractionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = next;
        next = null;
        if (listener == null) {
            finish();
            return;
        }
        setContentView(StandInAds.newView(this, listener::onAdClicked));
        listener.onVideoPlayStart();
        StandInAds.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            // Only the plain end and the reward are reported here; onVideoSkipToEnd,
            // onVideoPlayError and the extra or step reward checks are never called, whereas the
            // KS SDK's page reports skips and errors through them.
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            StandInAds.postDelayed(this::finish, StandInAds.END_CARD_MS);
        }, VIDEO_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onPageDismiss();
        }
    }
}

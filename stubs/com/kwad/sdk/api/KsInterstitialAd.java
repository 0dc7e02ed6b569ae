// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// an interstitial; shown, it stays StandInAds.SHOW_MS and closes.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.StandInAds;

public class KsInterstitialAd {

    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        /**
         * Neither onVideoPlayError nor onSkippedAd is ever called here: the shown page has no skip
         * control and no real video, whereas the KS SDK reports both.
         */
        void onVideoPlayError(int code, int extra);

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        final AdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.playFullScreen(activity, StandInAds.SHOW_MS, () -> {
            l.onAdShow();
            l.onVideoPlayStart();
        }, l::onAdClicked, l::onVideoPlayEnd, () -> {
            l.onAdClosed();
            l.onPageDismiss();
        });
    }
}

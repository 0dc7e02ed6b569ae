// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// a splash; its view, once on screen, tells onAdShowStart and after StandInAds.SHOW_MS
// onAdShowEnd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onSkippedAd();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        // Neither onSkippedAd nor the download-dialog callbacks are ever called here, and the end
        // comes on a timer; the KS SDK's splash reports a user's skip.
        View view = StandInAds.newView(context, listener::onAdClicked);
        StandInAds.whenShown(view, () -> {
            listener.onAdShowStart();
            StandInAds.postDelayed(listener::onAdShowEnd, StandInAds.SHOW_MS);
        });
        return view;
    }
}

/*
 * Interstitial events from load through show, exposure, click and close, plus coded errors and
 * status.
 */
package com.dn.sdk.listener;

/** Callbacks of an interstitial ad to the app. */
public interface DnOptimizeInterstitialAdListener {
    void onAdLoad();

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);
}

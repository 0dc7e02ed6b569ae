/*
 * Lifecycle callbacks from load through click, exposure and close, plus one error callback with a
 * code and message.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

/** Callbacks of the own floor interstitial. */
public interface DnBaseInterstitiaListener {
    void onAdLoad();

    void onAdClick();

    void onAdClose();

    void onAdExposure();

    void onAdError(int code, String msg);
}

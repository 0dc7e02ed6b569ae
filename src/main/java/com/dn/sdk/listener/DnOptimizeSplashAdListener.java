/*
 * Splash events from load to dismissal, with coded errors and status. Only onAdShow carries a
 * position id.
 */
package com.dn.sdk.listener;

/** Callbacks of a splash ad to the app. */
public interface DnOptimizeSplashAdListener {
    void onAdLoad();

    void onAdShow(String positionId);

    void onAdExposure();

    void onAdClicked();

    void onAdDismissed();

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);
}

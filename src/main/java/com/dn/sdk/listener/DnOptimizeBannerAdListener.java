/*
 * Banner events: show, exposure, click, close, plus coded errors and status with an untyped
 * payload.
 */
package com.dn.sdk.listener;

/** Callbacks of a banner ad to the app. */
public interface DnOptimizeBannerAdListener {
    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);
}

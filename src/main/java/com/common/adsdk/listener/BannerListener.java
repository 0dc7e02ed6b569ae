/*
 * Banner events a screen receives: coded status and errors, then show, click, close and exposure.
 */
package com.common.adsdk.listener;

/** Banner callbacks to a screen. */
public interface BannerListener {
    void onAdStatus(int code, Object o);

    void onAdError(int code, String msg);

    void onAdShow();

    void onADClicked();

    void onADClosed();

    void onADExposure();
}

package com.common.adsdk.listener;

/** Splash callbacks to a screen; turnToNext: the splash is over, go on. */
public interface SplashListener {
    void turnToNext();

    void onAdDismissed();

    void onAdError(int code, String msg);

    void onAdLoad();

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdStatus(int code, Object o);
}

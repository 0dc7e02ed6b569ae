/*
 * Splash events a launch screen receives, from load and show through exposure, click, dismissal,
 * and coded errors and status.
 */
package com.common.adsdk.listener;

/**
 * 开屏广告回调（给 App 的）：turnToNext 表示没有广告可展示、可以进入下一页
 */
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

/*
 * Callbacks for one offer-wall ad bound through DnIntegralNativeAd.bindView: display, click, the
 * app download's start, progress, failure and end, the install, and reward verification.
 */
package com.obvadex.ads.mediation.v2.integral;

/**
 * Events of one offer-wall ad: shown, clicked, the app's download, its install and the reward.
 */
public interface DnIntegralAdListener {
    void onAdShow();

    void onAdClick();

    void onStart();

    void onProgress(long progress, long total);

    void onError(Throwable throwable);

    void onComplete();

    void onInstalled();

    void onRewardVerify();

    void onRewardVerifyError(String msg);
}

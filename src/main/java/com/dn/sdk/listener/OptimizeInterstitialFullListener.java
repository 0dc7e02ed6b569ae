/*
 * The callbacks that OptimizeInterstitialFullAd relays one for one, with separate error callbacks
 * for load, show and video.
 */
package com.dn.sdk.listener;

/** Callbacks of a full-screen interstitial to the app. */
public interface OptimizeInterstitialFullListener {
    void onAdLoad();

    void onAdCached();

    void onAdShow();

    void onAdClicked();

    void onAdClose();

    void onAdComplete();

    void onAdError(int code, String msg);

    void onAdShowFail(int code, String msg);

    void onAdVideoError(int code, String msg);

    void onAdStatus(int code, Object o);

    void onRewardVerify(boolean rewardVerify);

    void onSkippedVideo();
}

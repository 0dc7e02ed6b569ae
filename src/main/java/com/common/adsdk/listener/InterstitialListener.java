/*
 * Events of an interstitial on a screen: load and caching, show and exposure, clicks, completion
 * or skip, the reward check and close. It has separate error callbacks for load, show and video,
 * each with a code and message.
 */
package com.common.adsdk.listener;

/** Interstitial (plain and full-screen) callbacks to a screen. */
public interface InterstitialListener {
    void onAdClose();

    void onAdClosed();

    void onAdComplete();

    void onAdError(int code, String message);

    void onAdExposure();

    void onAdLoad();

    void onAdShow();

    void onAdShowFail(int code, String message);

    void onAdVideoError(int code, String message);

    void onAdCached();

    void onAdClicked();

    void onAdStatus(int code, Object o);

    void onRewardVerify(boolean rewardVerify);

    void onSkippedVideo();
}

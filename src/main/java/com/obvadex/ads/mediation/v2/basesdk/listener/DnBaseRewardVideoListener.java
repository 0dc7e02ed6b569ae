/*
 * Lifecycle callbacks from load to close, plus video caching and completion, a reward-verification
 * flag, and an error callback with code and message.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

/** Callbacks of the own floor reward video. */
public interface DnBaseRewardVideoListener {
    void onAdLoad();

    void onAdShow();

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdVideoCached();

    void onAdVideoComplete();

    void onRewardVerify(boolean rewardVerify);

    void onAdError(int code, String msg);
}

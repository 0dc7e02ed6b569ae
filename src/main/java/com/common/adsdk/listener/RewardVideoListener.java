/*
 * Reward video events a screen receives: load, caching, show, click, completion, the reward check,
 * close, and coded errors and status.
 */
package com.common.adsdk.listener;

/** Reward video callbacks to a screen. */
public interface RewardVideoListener {
    void onAdShow();

    void onAdLoad();

    void onVideoCached();

    void onAdVideoClick();

    void onAdClose();

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);

    void onRewardVerify(boolean rewardVerify);

    void onVideoComplete();
}

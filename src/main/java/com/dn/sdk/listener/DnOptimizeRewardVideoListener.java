/*
 * Reward video events from load and caching through show, click, completion and close, with the
 * reward check result and coded errors and status.
 */
package com.dn.sdk.listener;

/** Callbacks of a reward video to the app. */
public interface DnOptimizeRewardVideoListener {
    void onAdLoad();

    void onAdShow();

    void onAdVideoClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoCached();

    void onRewardVerify(boolean rewardVerify);

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object o);
}

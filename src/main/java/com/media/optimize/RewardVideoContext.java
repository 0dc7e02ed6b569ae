/*
 * Shared by the hub and one RewardVideoAdListener2; loaded and failed are volatile, so a write
 * from an ad callback is seen by the hub's next read on any thread.
 */
package com.media.optimize;

import com.dn.sdk.OptimizeLoadingDialog;

/**
 * State of one reward video load: its waiting dialog, whether it is shown as soon as it loads,
 * and how the load ended.
 */
public class RewardVideoContext {
    public String tag = "OptimizeRewardVideoAd";
    public long startTime;
    public OptimizeLoadingDialog loadingDialog;
    public boolean isShow = true;
    public volatile boolean loaded;
    public volatile boolean failed;
}

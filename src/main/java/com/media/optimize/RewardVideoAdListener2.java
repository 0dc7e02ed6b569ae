/*
 * Sits between the ad native and the app's reward-video listener, and writes the load outcome into
 * the RewardVideoContext that it shares with RewardVideoLoaderHub. Both the load and the error
 * path close the waiting dialog first. Every event goes on to listener when one is set. On load
 * the video is shown only when context.isShow is set, so a preloaded video stays loaded until the
 * hub turns isShow on and calls showRewardAd itself.
 */
package com.media.optimize;

import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/**
 * The facade's reward video callbacks: closes the waiting dialog when the load ends, shows the
 * video as soon as it loads (unless it is only preloaded) and passes everything to listener.
 */
public class RewardVideoAdListener2 implements ObvaDexAdNative.RewardVideoADListener {

    public final RewardVideoContext context;
    public final ObvaDexAdNative adNative;
    /**
     * Not final: the hub swaps in the caller's listener when a preloaded video is claimed. While
     * it is null, events are dropped.
     */
    public DnOptimizeRewardVideoListener listener;

    public RewardVideoAdListener2(RewardVideoContext context, ObvaDexAdNative adNative, DnOptimizeRewardVideoListener listener) {
        this.context = context;
        this.adNative = adNative;
        this.listener = listener;
    }

    private void closeDialog() {
        if (context.loadingDialog != null) {
            context.loadingDialog.dismissAllowingStateLoss();
            // Setting the field to null makes a second closeDialog call do nothing.
            context.loadingDialog = null;
        }
    }

    @Override
    public void onAdLoad() {
        // loaded tells the hub that a claimed preload can be shown at once instead of waiting for
        // this callback.
        context.loaded = true;
        closeDialog();
        if (listener != null) {
            listener.onAdLoad();
        }
        if (context.isShow) {
            adNative.showRewardAd();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdVideoClick() {
        if (listener != null) {
            listener.onAdVideoClick();
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoCached() {
        if (listener != null) {
            listener.onVideoCached();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (listener != null) {
            listener.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onAdError(int code, String msg) {
        // failed makes the hub drop this listener from its preload map on the next request for the
        // position and load a new video.
        context.failed = true;
        closeDialog();
        if (listener != null) {
            listener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdStatus(int code, Object o) {
        if (listener != null) {
            listener.onAdStatus(code, o);
        }
    }
}

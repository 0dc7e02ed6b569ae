/*
 * Holds the reward video adapter contract, loadRewardVideo and then show(), with null-checked
 * helpers that pass the network's callbacks on to DnRewardVideoProxyListener. Loading and caching
 * are reported apart, as are playback completion and the reward check.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;

/**
 * Base of the network reward video adapters: load, then show().
 */
public abstract class DnBaseRewardAd extends BaseDataAd {

    public abstract void loadRewardVideo(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnRewardVideoProxyListener listener);

    public abstract void show();


    public void rewardVideoLoad(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onAdLoad();
        }
    }

    public void rewardVideoCached(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onVideoCached();
        }
    }

    public void rewardVideoShow(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    /**
     * Maps the network click onto onAdVideoClick, not onAdClicked as in the other bases.
     */
    public void rewardVideoClick(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onAdVideoClick();
        }
    }

    public void rewardVideoClose(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onAdClose();
        }
    }

    public void rewardVideoComplete(DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onVideoComplete();
        }
    }

    /**
     * Unlike most helpers here, code and msg come before the listener, and rewardVerify below does
     * the same.
     */
    public void rewardVideoError(int code, String msg, DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    public void rewardVideoRewardVerify(boolean rewardVerify, DnRewardVideoProxyListener l) {
        if (l != null) {
            l.onRewardVerify(rewardVerify);
        }
    }

    /**
     * Listener first, then object, then code; onAdStatus gets code before object.
     */
    public void rewardVideoStatus(DnRewardVideoProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

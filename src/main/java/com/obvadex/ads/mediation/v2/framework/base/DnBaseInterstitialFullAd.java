/*
 * Gives full-screen interstitial adapters a load call, a show call and null-checked helpers that
 * pass each network callback on to DnInterstitialFullProxyListener. Load success and caching are
 * reported apart, as are playback completion, skipping and the reward check. Failure is split by
 * the stage it happened in, so an adapter has to choose the matching helper.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;

/**
 * Base of the full-screen interstitial adapters: load, then show().
 */
public abstract class DnBaseInterstitialFullAd extends BaseDataAd {

    public abstract void loadInterstitialFullAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnInterstitialFullProxyListener listener);

    public abstract void show();


    public void interstitialFullAdLoad(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdLoad();
        }
    }

    public void interstitialFullAdCached(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdCached();
        }
    }

    public void interstitialFullAdShow(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void interstitialFullAdClick(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void interstitialFullClose(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdClose();
        }
    }

    public void interstitialFullComplete(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onAdComplete();
        }
    }

    public void interstitialFullSkipVideo(DnInterstitialFullProxyListener l) {
        if (l != null) {
            l.onSkippedVideo();
        }
    }

    /**
     * A load failure goes to onAdError; a failure while showing uses interstitialFullShowError,
     * and a failure during playback uses interstitialFullVideoError.
     */
    public void interstitialFullAdLoadError(DnInterstitialFullProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    public void interstitialFullShowError(DnInterstitialFullProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdShowFail(code, msg);
        }
    }

    public void interstitialFullVideoError(DnInterstitialFullProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdVideoError(code, msg);
        }
    }

    /**
     * Passes the network's reward check result on as given, true or false.
     */
    public void interstitialFullRewardVerify(DnInterstitialFullProxyListener l, boolean rewardVerify) {
        if (l != null) {
            l.onRewardVerify(rewardVerify);
        }
    }

    /**
     * Argument order is listener, object, code, while onAdStatus receives code, then object.
     */
    public void interstitialFullOnAdStatus(DnInterstitialFullProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

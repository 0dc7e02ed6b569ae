/*
 * Gives interstitial adapters a load call, a show call and one helper per callback of
 * DnInterstitialProxyListener. Each helper checks the listener for null first, so an adapter may
 * call it when no listener was given and nothing happens.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;

/**
 * Base of the network interstitial adapters; mLoadType 1 loads and shows, 2 preloads for show().
 */
public abstract class DnBaseInterstitialAd extends BaseDataAd {
    /**
     * Public and never assigned in this class; the loadType argument of loadInterstitialAd carries
     * the same mode.
     */
    public int mLoadType;

    public abstract void loadInterstitialAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, int loadType, DnInterstitialProxyListener listener);

    public abstract void show();


    public void interstitialAdLoad(DnInterstitialProxyListener l) {
        if (l != null) {
            l.onAdLoad();
        }
    }

    public void interstitialShow(DnInterstitialProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void interstitialExposure(DnInterstitialProxyListener l) {
        if (l != null) {
            l.onAdExposure();
        }
    }

    public void interstitialClick(DnInterstitialProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void interstitialClosed(DnInterstitialProxyListener l) {
        if (l != null) {
            l.onAdClosed();
        }
    }

    public void interstitialError(DnInterstitialProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    /**
     * The order of o and code here is the reverse of onAdStatus, which takes code first.
     */
    public void interstitialStatus(DnInterstitialProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

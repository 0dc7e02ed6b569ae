/*
 * Splits splash work into loadSplashAd and a later show(), and gives adapters helpers that relay
 * each network event to DnSplashPreLoadProxyListener. A null listener turns every helper into a
 * no-op, so adapters need no checks of their own.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;

/**
 * Base of the network adapters that preload a splash and show it later (show()).
 */
public abstract class DnBasePreloadSplashAd extends BaseDataAd {

    public abstract void loadSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnSplashPreLoadProxyListener listener);

    public abstract void show();


    /**
     * Reports the load; show() is a separate call here, whereas DnBaseSplashAd loads and shows in
     * one call.
     */
    public void splashAdLoad(DnSplashPreLoadProxyListener l) {
        if (l != null) {
            l.onAdLoad();
        }
    }

    public void splashShow(DnSplashPreLoadProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void splashExposure(DnSplashPreLoadProxyListener l) {
        if (l != null) {
            l.onAdExposure();
        }
    }

    public void splashClick(DnSplashPreLoadProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void splashDismissed(DnSplashPreLoadProxyListener l) {
        if (l != null) {
            l.onAdDismissed();
        }
    }

    public void splashError(DnSplashPreLoadProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    /**
     * Takes o before code but calls onAdStatus with code first.
     */
    public void splashStatus(DnSplashPreLoadProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

/*
 * Holds the contract for adapters that load and show a splash in one call, with no separate
 * show(). Every helper tests the listener for null before relaying, so a missing listener drops
 * the event quietly.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;

/**
 * Base of the network adapters that load and show a splash in one step; the helpers
 * forward the network's callbacks to the proxy.
 */
public abstract class DnBaseSplashAd extends BaseDataAd {

    /**
     * The ObvaDexAD passed here holds the request settings such as position, container view and
     * timeout.
     */
    public abstract void loadAndShowSplashAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnSplashProxyListener listener);


    public void splashAdLoad(DnSplashProxyListener l) {
        if (l != null) {
            l.onAdLoad();
        }
    }

    public void splashShow(DnSplashProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void splashExposure(DnSplashProxyListener l) {
        if (l != null) {
            l.onAdExposure();
        }
    }

    public void splashClick(DnSplashProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void splashDismissed(DnSplashProxyListener l) {
        if (l != null) {
            l.onAdDismissed();
        }
    }

    public void splashError(DnSplashProxyListener l, int code, String msg) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    /**
     * Parameters are ordered o then code, the reverse of onAdStatus.
     */
    public void splashStatus(DnSplashProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

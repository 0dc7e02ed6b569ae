/*
 * Network banner adapters implement loadAndShowBannerAd and report events through these helpers,
 * each of which forwards to the proxy listener only when one is given.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;

/**
 * Base of the network banner adapters, which put the banner into ObvaDexAD.getView().
 */
public abstract class DnBaseBannerAd extends BaseDataAd {

    public abstract void loadAndShowBannerAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnBannerProxyListener listener);


    /**
     * A null listener makes each helper a no-op, so adapters may call them without checking first.
     */
    public void bannerShow(DnBannerProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void bannerExposure(DnBannerProxyListener l) {
        if (l != null) {
            l.onAdExposure();
        }
    }

    public void bannerClick(DnBannerProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void bannerClose(DnBannerProxyListener l) {
        if (l != null) {
            l.onAdClosed();
        }
    }

    public void bannerError(int code, String msg, DnBannerProxyListener l) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    /**
     * The argument order differs from the listener's: onAdStatus takes the code first and then the
     * object.
     */
    public void bannerStatus(DnBannerProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

/*
 * Holds the contract for feed template adapters, which load and show in one call. Its helpers
 * relay each network event to DnTemplateProxyListener and are skipped when that listener is null.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;

/**
 * Base of the network feed template adapters, which hand the rendered views to the proxy.
 */
public abstract class DnBaseTemplateAd extends BaseDataAd {

    public abstract void loadAndShowTemplateAd(Activity activity, ObvaDexAD obvaDexAD, Object adParams, DnTemplateProxyListener listener);


    public void tempShow(DnTemplateProxyListener l) {
        if (l != null) {
            l.onAdShow();
        }
    }

    public void tempExposure(DnTemplateProxyListener l) {
        if (l != null) {
            l.onAdExposure();
        }
    }

    public void tempClick(DnTemplateProxyListener l) {
        if (l != null) {
            l.onAdClicked();
        }
    }

    public void tempClose(DnTemplateProxyListener l) {
        if (l != null) {
            l.onAdClose();
        }
    }

    /**
     * This error helper takes code and msg before the listener, as in DnBaseRewardAd.
     */
    public void tempError(int code, String msg, DnTemplateProxyListener l) {
        if (l != null) {
            l.onAdError(code, msg);
        }
    }

    /**
     * The object comes before the code here, but onAdStatus receives code first.
     */
    public void tempStatus(DnTemplateProxyListener l, Object o, int code) {
        if (l != null) {
            l.onAdStatus(code, o);
        }
    }
}

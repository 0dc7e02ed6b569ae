/*
 * Forwards banner ad callbacks from the mediation layer to an optional DnOptimizeBannerAdListener.
 * Click, exposure and close are first reported to the loader, and close also empties the ad
 * container. The loader must be an OptimizeBannerAdRequest, or those three callbacks throw
 * ClassCastException before the listener is reached.
 */
package com.media.optimize;

import com.dn.sdk.listener.DnOptimizeBannerAdListener;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

public class BannerAdListenerProxy implements ObvaDexAdNative.ObvaDexBannerADListener {

    public final AdRequest2 loader;
    public final DnOptimizeBannerAdListener listener;
    public final RequestInfo requestInfo;

    public BannerAdListenerProxy(AdRequest2 loader, DnOptimizeBannerAdListener listener, RequestInfo requestInfo) {
        this.loader = loader;
        this.listener = listener;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdShow() {
        // Show is forwarded without a loader report; the "adShow" report is sent from onAdExposure
        // instead.
        String.format("%s  onAdShow", "OptimizeLoadBannerAd");
        if(listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        // The click is reported to the loader as "adClick" before the listener hears of it.
        String.format("%s  onAdClicked", "OptimizeLoadBannerAd");
        ((OptimizeBannerAdRequest) loader).report("adClick");
        if(listener != null) {
            listener.onAdClicked();
        }

    }

    @Override
    public void onAdExposure() {
        // Exposure is reported under the name "adShow", not "adExposure".
        String.format("%s  onAdExposure", "OptimizeLoadBannerAd");
        ((OptimizeBannerAdRequest) loader).report("adShow");
        if(listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdClosed() {
        // The close is reported as "adClose", and then the container views are removed before the
        // listener is told.
        String.format("%s  onAdClosed", "OptimizeLoadBannerAd");
        ((OptimizeBannerAdRequest) loader).report("adClose");
        // requestInfo must be non-null here, and only a null container is tolerated.
        if(requestInfo.getAdContainer() != null) {
            requestInfo.getAdContainer().removeAllViews();
        }
        if(listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdError(int errCode, String message) {
        String.format("%s  onAdError  %s", "OptimizeLoadBannerAd", message);
        if(listener != null) {
            // The incoming errCode is not passed on: the listener always receives 0 along with the
            // original message.
            listener.onAdError(0, message);
        }
    }

    @Override
    public void onAdStatus(int code, Object msg) {
        // Status code and payload pass through unchanged, with no loader report.
        String.format("%s  onAdStatus", "OptimizeLoadBannerAd");
        if(listener != null) {
            listener.onAdStatus(code, msg);
        }
    }
}

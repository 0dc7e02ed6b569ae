// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java:
// a splash ad; shown, it stays StandInAds.SHOW_MS and is dismissed. It loads through the unit's
// waterfall; a custom network's splash adapter (GMCustomSplashAdapter) loads and shows it.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.StandInGMAd;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.ads.StandInAds;

public class GMSplashAd extends StandInGMAd {

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The fallback network info is ignored here, and onAdLoadTimeout is never called; the real SDK
     * uses the fallback when its own configuration cannot be fetched and reports a load that
     * outlasts the timeout.
     */
    public void loadAd(GMAdSlotSplash slot, TTNetworkRequestInfo fallback,
                       final GMSplashAdLoadCallback callback) {
        loadWaterfall(GMCustomSplashAdapter.class, (custom, config) -> custom.load(activity, slot, config), name -> {
            if (listener == null) {
                return;
            }
            if ("show".equals(name)) {
                listener.onAdShow();
            } else if ("click".equals(name)) {
                listener.onAdClicked();
            } else if ("dismiss".equals(name)) {
                listener.onAdDismiss();
            }
        }, callback::onSplashAdLoadSuccess, () -> callback.onSplashAdLoadFail(noFill()));
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!loaded || destroyed) {
            StandInAds.post(() -> l.onAdShowFail(new AdError(StandInAds.NO_FILL_CODE, "ad not loaded")));
            return;
        }
        if (adapter instanceof GMCustomSplashAdapter) {
            ((GMCustomSplashAdapter) adapter).showAd(container);
            return;
        }
        StandInAds.playIn(container, StandInAds.SHOW_MS, l::onAdShow, l::onAdClicked, l::onAdDismiss);
    }
}

// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// a splash; loaded it answers onADLoaded and onAdCacheSuccess, shown it presents in the
// container and is dismissed after StandInAds.SHOW_MS.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import standin.ads.StandInAds;

public class SplashAd {

    private final String adPlaceId;
    private final RequestParameters params;
    private final SplashInteractionListener listener;
    private boolean ready;

    /**
     * The params are kept but never read here, whereas the Baidu SDK sends them with the splash
     * request.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters params,
                    SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (!StandInAds.fills(adPlaceId)) {
            StandInAds.post(() -> listener.onAdFailed(StandInAds.NO_FILL_MSG));
            return;
        }
        ready = true;
        StandInAds.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (!ready) {
            StandInAds.post(() -> listener.onAdFailed("ad not loaded"));
            return;
        }
        ready = false;
        StandInAds.playIn(container, StandInAds.SHOW_MS, listener::onAdPresent, listener::onAdClick,
                listener::onAdDismissed);
    }

    public String getECPMLevel() {
        return "0";
    }
}

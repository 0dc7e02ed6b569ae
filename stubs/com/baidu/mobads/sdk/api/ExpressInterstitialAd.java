// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from the calls in src/main/java:
// an interstitial; loaded it answers onADLoaded and onAdCacheSuccess, shown it stays
// StandInAds.SHOW_MS and closes.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

public class ExpressInterstitialAd {

    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean dialogFrame;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDialogFrame(boolean dialogFrame) {
        this.dialogFrame = dialogFrame;
    }

    public void load() {
        final ExpressInterstitialListener l = listener;
        if (!StandInAds.fills(adPlaceId)) {
            StandInAds.post(() -> l.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG));
            return;
        }
        ready = true;
        StandInAds.post(() -> {
            l.onADLoaded();
            l.onAdCacheSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ExpressInterstitialListener l = listener;
        if (!ready) {
            StandInAds.post(l::onADExposureFailed);
            return;
        }
        ready = false;
        StandInAds.playFullScreen(activity, StandInAds.SHOW_MS, l::onADExposed, l::onAdClick, null,
                l::onAdClose);
    }

    /**
     * This always returns "0" here, whereas the Baidu SDK reports the loaded ad's price level.
     */
    public String getECPMLevel() {
        return "0";
    }

    public void destroy() {
        ready = false;
    }
}

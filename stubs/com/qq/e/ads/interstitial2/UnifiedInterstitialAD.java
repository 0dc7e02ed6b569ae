// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// an interstitial; loaded it answers onADReceive and onRenderSuccess, shown it opens,
// stays StandInAds.SHOW_MS and closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import standin.ads.StandInAds;

public class UnifiedInterstitialAD {

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (!StandInAds.fills(posId)) {
            StandInAds.post(() -> listener.onNoAD(new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG)));
            return;
        }
        valid = true;
        StandInAds.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Always 0 here, where GDT gives the loaded ad's eCPM.
     */
    public int getECPM() {
        return 0;
    }

    public void show(Activity activity) {
        if (!valid) {
            StandInAds.post(() -> listener.onNoAD(new AdError(StandInAds.NO_FILL_CODE, "ad not loaded")));
            return;
        }
        valid = false;
        StandInAds.playFullScreen(activity, StandInAds.SHOW_MS, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, null, listener::onADClosed);
    }

    public void destroy() {
        valid = false;
    }
}

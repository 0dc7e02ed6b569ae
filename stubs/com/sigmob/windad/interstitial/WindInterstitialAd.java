// Stand-in for the Sigmob ad SDK (com.sigmob.windad), written from the calls in src/main/java:
// an interstitial; loaded it answers preload and load success, shown it plays
// StandInAds.SHOW_MS and closes (show names no activity, so no plain ad is drawn).
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.ads.StandInAds;

public class WindInterstitialAd {

    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request: StandInAds.fills alone picks a no-fill error or success, answered later on
     * the main looper.
     */
    public void loadAd() {
        final WindInterstitialAdListener l = listener;
        final String id = request.placementId;
        if (!StandInAds.fills(id)) {
            StandInAds.post(() -> l.onInterstitialAdLoadError(
                    new WindAdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG), id));
            return;
        }
        ready = true;
        StandInAds.post(() -> {
            l.onInterstitialAdPreLoadSuccess(id);
            l.onInterstitialAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map<String, Object> options) {
        final WindInterstitialAdListener l = listener;
        final String id = request.placementId;
        if (!ready) {
            StandInAds.post(() -> l.onInterstitialAdPlayError(new WindAdError(StandInAds.NO_FILL_CODE, "ad not ready"), id));
            return;
        }
        ready = false;
        StandInAds.playFullScreen(null, StandInAds.SHOW_MS, () -> l.onInterstitialAdPlayStart(id),
                () -> l.onInterstitialAdClicked(id), () -> l.onInterstitialAdPlayEnd(id),
                () -> l.onInterstitialAdClosed(id));
    }

    /**
     * Always "0" in this stub, where the Sigmob SDK reports the loaded ad's eCPM.
     */
    public String getEcpm() {
        return "0";
    }

    public void destroy() {
        ready = false;
    }
}

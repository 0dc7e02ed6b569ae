/*
 * Adapts ObvaDex interstitial callbacks to a DnOptimizeInterstitialAdListener by calling the
 * listener method of the same name for each of the seven callbacks. The listener is final and set
 * once in the constructor, so whether events are forwarded is fixed for the forwarder's lifetime.
 * No state is kept between calls, and no order of callbacks is enforced.
 */
package com.media.optimize;

import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/**
 * Relays interstitial ad events from the ObvaDex SDK to an optional listener. If the listener is
 * null, every event is dropped.
 */
public class InterstitialAdForwarder implements ObvaDexAdNative.ObvadexInterstitialADListener {

    public final DnOptimizeInterstitialAdListener listener;
    public final InterstitialContext owner;

    public InterstitialAdForwarder(InterstitialContext interstitialContext, DnOptimizeInterstitialAdListener dnOptimizeInterstitialAdListener) {
        owner = interstitialContext;
        this.listener = dnOptimizeInterstitialAdListener;
    }

    @Override
    public void onAdStatus(int code, Object data) {
        if (this.listener != null) {
            // The status code and payload pass through untouched, so the listener must interpret
            // data itself.
            this.listener.onAdStatus(code, data);
        }
    }

    @Override
    public void onAdError(int code, String message) {
        if (this.listener != null) {
            this.listener.onAdError(0, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public void onAdLoad() {
        if (this.listener != null) {
            this.listener.onAdLoad();
        }
    }

    @Override
    public void onAdShow() {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
    }

    @Override
    public void onAdExposure() {
        if (this.listener != null) {
            this.listener.onAdExposure();
        }
    }
}

/*
 * Each SDK banner callback is passed on twice. First it goes to the app-wide event listener,
 * tagged with posId and AdType.BANNER. Then it goes to the screen's own BannerListener. Either
 * receiver may be missing, and each is skipped when null. posId and the screen listener are read
 * when the callback fires, not when the relay is built, so a change to them before the ad reports
 * is used.
 */
package com.media.optimize;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.BannerListener;
import com.common.adsdk.listener.EventListener;
import com.dn.sdk.listener.DnOptimizeBannerAdListener;

/**
 * The app's banner relay: each callback goes to the global EventListener under posId and then to
 * the screen's BannerListener.
 */
public class BannerAdLoader extends AdLoaderBase {

    public BannerListener listener;

    /**
     * The SDK is handed this single anonymous listener. All six methods follow the same order:
     * global event first, then the screen.
     */
    public DnOptimizeBannerAdListener adListener = new DnOptimizeBannerAdListener() {
        // The holder is read again on every callback, so a global listener installed after this
        // loader was made is still told.
        private EventListener events() {
            return AdConfigManager.Holder.INSTANCE.eventListener;
        }

        @Override
        public void onAdShow() {
            if (events() != null) {
                events().onAdEvent(posId, AdType.BANNER, "onAdShow");
            }
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdExposure() {
            if (events() != null) {
                events().onAdEvent(posId, AdType.BANNER, "onAdExposure");
            }
            if (listener != null) {
                listener.onADExposure();
            }
        }

        @Override
        public void onAdClicked() {
            if (events() != null) {
                events().onAdEvent(posId, AdType.BANNER, "onAdClicked");
            }
            if (listener != null) {
                listener.onADClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (events() != null) {
                // The global listener gets the event name "onAdClose" for this callback. The
                // screen listener's method is onADClosed.
                events().onAdEvent(posId, AdType.BANNER, "onAdClose");
            }
            if (listener != null) {
                listener.onADClosed();
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            if (events() != null) {
                // Errors and status changes go through the global listener's own onAdError and
                // onAdStatus. Their code and payload are passed through unchanged.
                events().onAdError(posId, AdType.BANNER, "onAdError", code, msg);
            }
            if (listener != null) {
                listener.onAdError(code, msg);
            }
        }

        @Override
        public void onAdStatus(int code, Object o) {
            if (events() != null) {
                events().onAdStatus(posId, AdType.BANNER, "onAdStatus", code, o);
            }
            if (listener != null) {
                listener.onAdStatus(code, o);
            }
        }
    };
}

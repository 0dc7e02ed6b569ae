/*
 * Adapts the splash ad SDK's listener to the app's SplashListener. Every callback first reports
 * the ad id, AdType.SPLASH and an event name to the global EventListener. It then forwards the
 * call to splashListener if one is set. onAdShow also records the shown id and posts a
 * "splash_onAdShow" event on the EventBus.
 */
package com.media.optimize;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.SplashListener;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;

public class SplashAdWrapper extends AdLoaderBase {
    public SplashListener splashListener;
    /**
     * Set by the caller and overwritten by onAdShow. Events before the show report the caller's
     * value; events after it report the shown id.
     */
    public String adId;
    /**
     * Used only for the close event, which is reported as "onAdClose" under this id instead of
     * adId.
     */
    public String closeAdId;
    public int timeout;

    /**
     * The global listener is re-read in each callback, so a listener installed after this wrapper
     * was created still receives events.
     */
    public DnOptimizeSplashAdListener adListener = new DnOptimizeSplashAdListener() {
        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                eventListener.a(adId, AdType.SPLASH, "onAdLoaded");
            }
            if (splashListener != null) splashListener.onAdLoad();
        }

        @Override
        public void onAdExposure() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                eventListener.a(adId, AdType.SPLASH, "onAdExposure");
            }
            if (splashListener != null) splashListener.onAdExposure();
        }

        @Override
        public void onAdShow(String id) {
            // The id is stored before reporting, so later error, status and click events use the
            // id of the ad actually shown.
            SplashAdWrapper.this.adId = id;
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                eventListener.a(id, AdType.SPLASH, "onAdShow");
            }
            if (splashListener != null) splashListener.onAdShow();

            // 通知开屏广告已展示
            Event event = new Event();
            // Other components can listen for this name on the EventBus to learn that the splash
            // ad has been displayed.
            event.name = "splash_onAdShow";
            EventBus.Holder.INSTANCE.post(event);
        }

        @Override
        public void onAdError(int code, String errorMsg) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                // The error and status events also pass through the code and message or extra
                // object unchanged.
                eventListener.a(adId, AdType.SPLASH, "onAdError", code, errorMsg);
            }

            if (splashListener != null) splashListener.onAdError(code, errorMsg);
        }

        @Override
        public void onAdStatus(int code, Object extra) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                eventListener.a(adId, AdType.SPLASH, "onAdStatus", code, extra);
            }
            if (splashListener != null) splashListener.onAdStatus(code, extra);
        }

        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                eventListener.a(adId, AdType.SPLASH, "onAdClicked");
            }
            if (splashListener != null) splashListener.onAdClicked();
        }

        @Override
        public void onAdDismissed() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (null != eventListener) {
                // The close event is reported under closeAdId; if the caller never set it, null is
                // passed.
                eventListener.a(closeAdId, AdType.SPLASH, "onAdClose");
            }
            if (splashListener != null) splashListener.onAdDismissed();
        }

    };
}

/*
 * Relays splash ad callbacks to the optional SplashListener and to the global event listener from
 * AdConfigManager. The id from onAdShow is stored and labels the later events. Dismiss and error
 * share a two-step gate, so turnToNext fires only on the second of those callbacks.
 */
package com.media.optimize;

import android.view.ViewGroup;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.SplashListener;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;

public class SplashAdController extends AdLoaderBase {
    public String appId;
    public String adId;
    public String positionId;
    public int timeout;
    /**
     * Set by the first dismiss or error callback; the next one of either kind moves on to the next
     * screen.
     */
    public boolean dismissed = false;
    public ViewGroup container;
    public SplashListener listener;
    public final DnOptimizeSplashAdListener adListener = new DnOptimizeSplashAdListener() {

        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adId, AdType.SPLASH, "onAdClicked");
            }
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdDismissed() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adId, AdType.SPLASH, "onAdClose");
            }
            if (listener != null) {
                listener.onAdDismissed();
            }
            // For example, an error followed by a dismiss leaves the flag true after the error,
            // and the dismiss then calls turnToNext; a single dismiss only sets the flag.
            if (dismissed) {
                if (listener != null) {
                    listener.turnToNext();
                }
            } else {
                dismissed = true;
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEventWithCode(adId, AdType.SPLASH, "onAdError", code, msg);
            }
            if (listener != null) {
                listener.onAdError(code, msg);
            }
            if (dismissed) {
                if (listener != null) {
                    listener.turnToNext();
                }
            } else {
                dismissed = true;
            }
        }

        @Override
        public void onAdExposure() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adId, AdType.SPLASH, "onAdExposure");
            }
            if (listener != null) {
                listener.onAdExposure();
            }
        }

        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Uses positionId because adId is not yet set from onAdShow at load time.
                eventListener.onEvent(positionId, AdType.SPLASH, "onAdLoaded");
            }
            if (listener != null) {
                listener.onAdLoad();
            }
        }

        @Override
        public void onAdShow(String viewId) {
            //记录展示的广告ID，供后续事件上报使用
            adId = viewId;
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(viewId, AdType.SPLASH, "onAdShow");
            }
            if (listener != null) {
                listener.onAdShow();
            }
            // Also posts a "splash_onAdShow" event on the shared event bus.
            Event event = new Event();
            event.name = "splash_onAdShow";
            EventBus.Holder.INSTANCE.post(event);
        }

        @Override
        public void onAdStatus(int code, Object data) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEventWithCode(adId, AdType.SPLASH, "onAdStatus", code, data);
            }
            if (listener != null) {
                listener.onAdStatus(code, data);
            }
        }
    };
}

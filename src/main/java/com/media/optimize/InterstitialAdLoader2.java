/*
 * Starts an interstitial load-and-show through OptimizeAdLoadManager and relays every resulting
 * callback. loadAndShow checks AdState and the request, records the placement id, sends an
 * "onAdRequest" event, fills in a default 360 by 360 size, sets AdState.loading and passes
 * adListener to the manager. Each callback in both listener objects first reports an event to
 * AdConfigManager's eventListener, tagged with placementId and AdType.INTERSTITIAL, then calls
 * listener and then externalListener, skipping any that are null. adListener also keeps the shared
 * AdState loading, showing and close-time fields in step, while fallbackAdListener changes AdState
 * only on error.
 */
package com.media.optimize;

import android.app.Activity;
import android.text.TextUtils;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.InterstitialListener;
import com.dn.sdk.ad.OptimizeInterstitialAd;
import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;

public class InterstitialAdLoader2 extends AdLoaderBase {

    public OptimizeInterstitialAd ad;
    /**
     * Set by each call to loadAndShow and read by every callback to tag events, so a newer load
     * also retags callbacks still pending from an older one.
     */
    public String placementId;
    /**
     * Called before externalListener on every callback; either one may be null.
     */
    public InterstitialListener listener;
    public InterstitialListener externalListener;

    /**
     * Returns silently, sending no event, when AdState disallows the load, the request cannot load
     * or activity is null, checked in that order.
     */
    public void loadAndShow(final Activity activity, AdRequest3 request) {
        if (!AdState.Holder.INSTANCE.isAllowed("0")) return;

        if (!request.canLoad) return;

        if (activity == null) return;

        Bootstrap.init();

        String userToken = "";
        String userId = "";

        if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userId)) {
            ObvaDexAdManagerHolder.setUserInfo(userId, userToken);
        }

          // Sets the field and a local together; the local tags the request event.
          final  String id = placementId = request.id;

            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(id,  AdType.INTERSTITIAL, "onAdRequest");
            }

            // A zero width or height is replaced by 360 and written back into the request before
            // RequestInfo is built.
            if (request.height == 0) request.height = 360;
            if (request.width == 0) request.width = 360;


            RequestInfo requestInfo = new RequestInfo(placementId, request.width, request.height);
            // Set before loading starts; adListener clears it on load, show, error or close.
            AdState.Holder.INSTANCE.loading = true;


            // Only adListener is handed to the manager here, so callbacks from this load arrive
            // through it.
            OptimizeAdLoadManager.getInstance().loadInterstitialAndShow(activity, requestInfo, adListener);
    }

    public DnOptimizeInterstitialAdListener adListener = new DnOptimizeInterstitialAdListener() {
        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdClicked");
            }

            // The field is read into a local once, so the null check and the call see the same
            // value.
            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdClicked();
            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // The event is named "onAdClose" even though the callback is onAdClosed.
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdClose");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdClosed();

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdClosed();
            }
            // Closing ends the cycle: both flags are cleared, the close time is stored in
            // milliseconds since the epoch, and AdState.reset runs last.
            AdState.Holder.INSTANCE.loading = false;

            AdState.Holder.INSTANCE.showing = false;
            AdState.Holder.INSTANCE.lastClosedTime = System.currentTimeMillis();
            AdState.Holder.INSTANCE.reset();
        }


        @Override
        public void onAdError(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Error events carry the code and message as extra arguments.
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdError", code, message);
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdError(code, message);

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdError(code, message);
            }

            // An error clears both flags and resets AdState but, unlike a close, records no close
            // time.
            AdState.Holder.INSTANCE.loading = false;

            AdState.Holder.INSTANCE.showing = false;
            AdState.Holder.INSTANCE.reset();
        }

        @Override
        public void onAdExposure() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdExposure");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdExposure();

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdExposure();
            }
        }

        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Reported under the name "onAdLoaded".
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdLoaded");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdLoad();

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdLoad();
            }
            // Load completion clears only loading; showing keeps its value.
            AdState.Holder.INSTANCE.loading = false;

        }

        @Override
        public void onAdShow() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdShow");
            }

            // An "interstitial_onAdShow" Event is posted on EventBus before either listener is
            // told.
            Event event = new Event();
            event.name = "interstitial_onAdShow";
            EventBus.Holder.INSTANCE.post(event);

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdShow();

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdShow();
            }
            // Marks the ad as showing and no longer loading.
            AdState.Holder.INSTANCE.showing = true;
            AdState.Holder.INSTANCE.loading = false;
        }

        @Override
        public void onAdStatus(int code, Object data) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Status events pass the code and data object through unchanged and touch no
                // AdState field.
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdStatus", code, data);
            }
            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdStatus(code, data);

            }
            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdStatus(code,data);
            }


        }
    };

    /**
     * Same fan-out and event names as adListener, but close, load and show leave loading, showing
     * and lastClosedTime untouched.
     */
    public DnOptimizeInterstitialAdListener fallbackAdListener = new DnOptimizeInterstitialAdListener() {
        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId, AdType.INTERSTITIAL, "onAdClicked");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdClicked();
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            // Unlike adListener, closing here does not reset AdState or record a close time.
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId, AdType.INTERSTITIAL, "onAdClose");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdClosed();
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdClosed();
            }
        }

        @Override
        public void onAdError(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdError", code, message);
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdError(code, message);
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdError(code, message);
            }

            // Error is the one fallback callback that clears both flags and resets AdState, as
            // adListener does.
            AdState.Holder.INSTANCE.loading = false;

            AdState.Holder.INSTANCE.showing = false;
            AdState.Holder.INSTANCE.reset();
        }

        @Override
        public void onAdExposure() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdExposure");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdExposure();
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdExposure();
            }
        }

        @Override
        public void onAdLoad() {
            // Unlike adListener, a completed load here leaves AdState.loading set.
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdLoaded");
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdLoad();
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdLoad();
            }


        }

        @Override
        public void onAdShow() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdShow");
            }

            // Posts the same EventBus event as adListener, but showing is not set afterwards.
            Event event = new Event();
            event.name = "interstitial_onAdShow";
            EventBus.Holder.INSTANCE.post(event);

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdShow();
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdShow();
            }

        }

        @Override
        public void onAdStatus(int code, Object data) {
            // Status is relayed with its code and data and no state change, as in adListener.
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(placementId,  AdType.INTERSTITIAL, "onAdStatus", code, data);
            }

            InterstitialListener listener = InterstitialAdLoader2.this.listener;
            if (listener != null) {
                listener.onAdStatus(code, data);
            }

            InterstitialListener external = externalListener;
            if (external != null) {
                external.onAdStatus(code, data);
            }


        }
    };
}

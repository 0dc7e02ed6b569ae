/*
 * Relays full-screen interstitial callbacks to app-facing InterstitialListeners and reports each
 * one to the global event listener first. singleListenerCallback forwards to singleListener and
 * only toggles AdStateHolder's showing flag on show and close. dualListenerCallback forwards to
 * firstListener and then secondListener, and also keeps the shared AdState loading, showing and
 * lastClosedTime fields. Both relays read adPositionId and the listener fields when each callback
 * fires, so fields assigned after a relay is handed out still take effect.
 */
package com.media.optimize;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.InterstitialListener;
import com.dn.sdk.listener.OptimizeInterstitialFullListener;

public class OptimizeInterstitialAd2 extends AdLoaderBase {
    /**
     * Tags every event report; if it is still null when a callback fires, the report carries a
     * null id.
     */
    public String adPositionId;
    /**
     * Target of singleListenerCallback only; dualListenerCallback never calls it.
     */
    public InterstitialListener singleListener;
    /**
     * firstListener is always notified before secondListener, and each is null-checked on its own,
     * so either may be absent.
     */
    public InterstitialListener firstListener;
    public InterstitialListener secondListener;
    /**
     * The event names reported here are kept exactly as written, and some differ from the callback
     * names: "onAdcached", "onAdLoaded", "onAdFailed" for a show failure, and "onSkipVideos".
     */
    public OptimizeInterstitialFullListener singleListenerCallback = new OptimizeInterstitialFullListener() {
        @Override
        public void onAdCached() {
            // The global listener is looked up on every callback and may be null. Reporting always
            // happens before the app listener is told.
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Lowercase "c" in "onAdcached"; the same string is used by the dual relay.
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdcached");
            }
            if (singleListener != null) {
                singleListener.onAdCached();
            }
        }

        @Override
        public void onAdError(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Only load errors go through onErrorEvent with code and message; video errors and
                // show failures are reported without them.
                eventListener.onErrorEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdError", code, message);
            }
            if (singleListener != null) {
                singleListener.onAdError(code, message);
            }
        }

        @Override
        public void onAdStatus(int status, Object map) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdStatus");
            }
            if (singleListener != null) {
                singleListener.onAdStatus(status, map);
            }

        }

        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdLoaded");
            }
            if (singleListener != null) {
                singleListener.onAdLoad();
            }
        }

        @Override
        public void onAdShow() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdShow");
            }
            // The show event goes to the EventBus before the app listener runs, so bus subscribers
            // learn of the show first.
            Event event = new Event();
            event.name = "interstitial_onAdShow";
            EventBus.Holder.INSTANCE.post(event);
            if (singleListener != null) {
                singleListener.onAdShow();
            }
            // The flag is set only after singleListener.onAdShow returns, so inside that callback
            // AdStateHolder still holds the earlier value.
            AdStateHolder.Holder.INSTANCE.setShowing(true);
        }

        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdClicked");
            }
            if (singleListener != null) {
                singleListener.onAdClicked();
            }
        }

        @Override
        public void onAdVideoError(int code, String errorMsg) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdVideoError");
            }
            if (singleListener != null) {
                singleListener.onAdVideoError(code, errorMsg);
            }
        }

        @Override
        public void onAdClose() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdClose");
            }
            if (singleListener != null) {
                singleListener.onAdClose();
            }
            // Cleared after the app listener's onAdClose returns.
            AdStateHolder.Holder.INSTANCE.setShowing(false);
        }

        @Override
        public void onAdShowFail(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // A show failure is reported under "onAdFailed", not under the callback's own
                // name.
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdFailed");
            }
            if (singleListener != null) {
                singleListener.onAdShowFail(code, message);
            }
        }

        @Override
        public void onRewardVerify(boolean isVerify) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onRewardVerify");
            }
            if (singleListener != null) {
                singleListener.onRewardVerify(isVerify);
            }
        }

        @Override
        public void onAdComplete() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdComplete");
            }
            if (singleListener != null) {
                singleListener.onAdComplete();
            }
        }

        @Override
        public void onSkippedVideo() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Reported as "onSkipVideos"; the dual relay uses the same string.
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onSkipVideos");
            }
            if (singleListener != null) {
                singleListener.onSkippedVideo();
            }
        }
    };
    /**
     * Has the same reporting as singleListenerCallback, but fans out to two listeners and updates
     * AdState on error, show, video error, close and show failure.
     */
    public OptimizeInterstitialFullListener dualListenerCallback = new OptimizeInterstitialFullListener() {
        @Override
        public void onAdCached() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdcached");
            }
            // Listeners are always called in the order first, then second, so any state second
            // reads was already seen by first.
            if (firstListener != null) {
                firstListener.onAdCached();
            }
            if (secondListener != null) {
                secondListener.onAdCached();
            }
        }

        @Override
        public void onAdError(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // Like the single relay, this is the only callback that reports code and message
                // through onErrorEvent.
                eventListener.onErrorEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdError", code, message);
            }
            if (firstListener != null) {
                firstListener.onAdError(code, message);
            }
            if (secondListener != null) {
                secondListener.onAdError(code, message);
            }
            // A load error clears both loading and showing before calling reset, but leaves
            // AdStateHolder's showing flag as it was.
            AdState adState = AdState.Holder.INSTANCE;
            adState.loading = false;
            adState.showing = false;
            adState.reset();
        }

        @Override
        public void onAdStatus(int status, Object map) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdStatus");
            }
            if (firstListener != null) {
                firstListener.onAdStatus(status, map);
            }
            if (secondListener != null) {
                secondListener.onAdStatus(status, map);
            }

        }

        @Override
        public void onAdLoad() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdLoaded");
            }
            if (firstListener != null) {
                firstListener.onAdLoad();
            }
            if (secondListener != null) {
                secondListener.onAdLoad();
            }
        }

        @Override
        public void onAdShow() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdShow");
            }
            Event event = new Event();
            event.name = "interstitial_onAdShow";
            EventBus.Holder.INSTANCE.post(event);
            if (firstListener != null) {
                firstListener.onAdShow();
            }
            if (secondListener != null) {
                secondListener.onAdShow();
            }
            // A show marks AdState as showing and not loading, then sets AdStateHolder as well, so
            // both holders agree once the ad is on screen.
            AdState adState = AdState.Holder.INSTANCE;
            adState.showing = true;
            adState.loading = false;
            AdStateHolder.Holder.INSTANCE.setShowing(true);
        }

        @Override
        public void onAdClicked() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdClicked");
            }
            if (firstListener != null) {
                firstListener.onAdClicked();
            }
            if (secondListener != null) {
                secondListener.onAdClicked();
            }
        }

        @Override
        public void onAdVideoError(int code, String errorMsg) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdVideoError");
            }
            if (firstListener != null) {
                firstListener.onAdVideoError(code, errorMsg);
            }
            if (secondListener != null) {
                secondListener.onAdVideoError(code, errorMsg);
            }
            // A video error clears only loading; showing keeps whatever value onAdShow set.
            AdState.Holder.INSTANCE.loading = false;
        }

        @Override
        public void onAdClose() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdClose");
            }
            if (firstListener != null) {
                firstListener.onAdClose();
            }
            if (secondListener != null) {
                secondListener.onAdClose();
            }
            //广告关闭时需要修改状态为未展示，无加载
            AdState adState = AdState.Holder.INSTANCE;
            adState.loading = false;
            adState.showing = false;
            // Stores the close moment in milliseconds since the epoch, and the write comes before
            // reset is called.
            adState.lastClosedTime = System.currentTimeMillis();
            AdState.Holder.INSTANCE.reset();

            // AdStateHolder is cleared last, after every listener and AdState update has run.
            AdStateHolder.Holder.INSTANCE.setShowing(false);
        }

        @Override
        public void onAdShowFail(int code, String message) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdFailed");
            }
            if (firstListener != null) {
                firstListener.onAdShowFail(code, message);
            }
            if (secondListener != null) {
                secondListener.onAdShowFail(code, message);
            }
            // A show failure clears loading but does not touch showing, lastClosedTime or
            // AdStateHolder.
            AdState.Holder.INSTANCE.loading = false;
        }

        @Override
        public void onRewardVerify(boolean isVerify) {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onRewardVerify");
            }
            // Reward verification is only reported and forwarded; no ad state changes.
            if (firstListener != null) {
                firstListener.onRewardVerify(isVerify);
            }
            if (secondListener != null) {
                secondListener.onRewardVerify(isVerify);
            }
        }

        @Override
        public void onSkippedVideo() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onSkipVideos");
            }
            if (firstListener != null) {
                firstListener.onSkippedVideo();
            }
            if (secondListener != null) {
                secondListener.onSkippedVideo();
            }
        }

        // Completion changes no state; only closing the ad resets it.
        @Override
        public void onAdComplete() {
            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adPositionId, AdType.INTERSTITIALFULL, "onAdComplete");
            }
            if (firstListener != null) {
                firstListener.onAdComplete();
            }
            if (secondListener != null) {
                secondListener.onAdComplete();
            }
        }
    };
}

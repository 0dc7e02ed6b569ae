/*
 * Two splash natives compete, and both AdLoadListener instances read and write the flags they
 * share. shown and finished act as gates: show() runs at most once and never after the splash has
 * ended, and SplashCallback forwards the load once and the end once. isShown() filters each
 * native's events, so the native that lost the race has its exposure, click and dismiss ignored,
 * and its errors only count toward the check for both failing. The countdown is cancelled as soon
 * as an ad is shown or an error ends the splash.
 */
package com.media.optimize;

import com.dn.sdk.listener.DnOptimizeSplashAdListener;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/**
 * One cold splash: the main and the secondary position load in parallel and one ad is shown. The
 * main one is shown as soon as it loads; the secondary one when the main one failed or there is
 * none (skipAd). The caller hears of one load, of the shown ad, and of one end: dismissal, or an
 * error when both fail or the countdown ends first.
 */
public class SplashContext {

    public SplashCountDownTimer countDownTimer;
    public boolean skipAd;
    public ObvaDexAdNative mainAdNative;
    public ObvaDexAdNative secondaryAdNative;

    /**
     * A native that is null counts as already failed in the error checks, so a splash with one
     * position ends on that position's error alone.
     */
    public boolean mainLoaded, secondaryLoaded, mainFailed, secondaryFailed;
    public boolean loadNotified, shown, finished;
    public ObvaDexAdNative shownNative;

    /**
     * Cancelling the timer here keeps SplashCountDownTimer from reporting a timeout for an ad that
     * is already on screen.
     */
    private void show(ObvaDexAdNative adNative) {
        if (shown || finished || adNative == null) {
            return;
        }
        shown = true;
        shownNative = adNative;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        adNative.showSplash();
    }

    /** Passes each event to the app's listener; load, dismissal and errors reach it once. */
    public class SplashCallback {
        public final DnOptimizeSplashAdListener listener;

        public SplashCallback(DnOptimizeSplashAdListener listener) {
            this.listener = listener;
        }

        void onAdLoad() {
            // The first load of either native is forwarded, even if that native is never shown;
            // later loads are dropped. With no listener, loadNotified stays false.
            if (!loadNotified && listener != null) {
                loadNotified = true;
                listener.onAdLoad();
            }
        }

        void onAdDismissed() {
            if (!finished) {
                finished = true;
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        }

        void onAdError(int code, String msg) {
            if (!finished) {
                finished = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        }
    }

    /** The callbacks of one of the two natives. */
    public class AdLoadListener implements ObvaDexAdNative.SplashListener {
        public final AdEventReporter reporter;
        public final boolean secondary;
        public final RequestInfo requestInfo;
        public final SplashCallback callback;

        public AdLoadListener(AdEventReporter reporter, boolean secondary, RequestInfo requestInfo, SplashCallback callback) {
            this.reporter = reporter;
            this.secondary = secondary;
            this.requestInfo = requestInfo;
            this.callback = callback;
        }

        private ObvaDexAdNative own() {
            return secondary ? secondaryAdNative : mainAdNative;
        }

        /**
         * Compares the shown native with this listener's own, so once the main ad is on screen the
         * secondary's late events are ignored.
         */
        private boolean isShown() {
            return shown && shownNative == own();
        }

        @Override
        public void onAdLoad() {
            // Every load goes to callback.onAdLoad, which forwards only the first one.
            callback.onAdLoad();
            if (!secondary) {
                mainLoaded = true;
                show(mainAdNative);
            } else {
                secondaryLoaded = true;
                // The secondary is shown only when the main has failed or was never created. If
                // the main is still loading, the secondary waits: it loads at 300 ms, the main
                // fails at 800 ms, and the main's onAdError sees secondaryLoaded and shows it.
                if (mainFailed || mainAdNative == null) {
                    show(secondaryAdNative);
                }
            }
        }

        @Override
        public void onAdShow() {
            if (isShown() && callback.listener != null) {
                callback.listener.onAdShow(secondary ? requestInfo.getPositionIdSecondary() : requestInfo.getPositionIdMain());
            }
        }

        @Override
        public void onAdExposure() {
            if (isShown()) {
                reporter.report("adShow");
                if (callback.listener != null) {
                    callback.listener.onAdExposure();
                }
            }
        }

        @Override
        public void onAdClicked() {
            if (isShown()) {
                reporter.report("adClick");
                if (callback.listener != null) {
                    callback.listener.onAdClicked();
                }
            }
        }

        @Override
        public void onAdDismissed() {
            if (isShown()) {
                reporter.report("adClose");
                callback.onAdDismissed();
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            // An error from the ad already on screen ends the splash at once.
            if (isShown()) {
                callback.onAdError(code, msg);
                return;
            }
            if (!secondary) {
                mainFailed = true;
                // The main failed while the secondary is already loaded, so the secondary is shown
                // instead of an error being reported.
                if (secondaryLoaded) {
                    show(secondaryAdNative);
                    return;
                }
            } else {
                secondaryFailed = true;
            }
            // The caller gets an error only when both natives are done, failed or absent, and it
            // carries the code of the last one to fail. A secondary failure while the main is
            // still loading reports nothing.
            boolean mainDone = mainFailed || mainAdNative == null;
            boolean secondaryDone = secondaryFailed || secondaryAdNative == null;
            if (mainDone && secondaryDone) {
                callback.onAdError(code, msg);
            }
        }

        @Override
        public void onAdStatus(int code, Object o) {
            // Status events from both natives are forwarded without the isShown filter.
            if (callback.listener != null) {
                callback.listener.onAdStatus(code, o);
            }
        }
    }
}

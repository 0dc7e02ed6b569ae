/*
 * Sits between the integral ad SDK and an optional caller listener, passing callbacks through and
 * reporting wall events for the wrapped nativeAd via EventReporter. Show, click, download-complete
 * and install each send a named event after forwarding. reportActive sends either a retention or
 * an active event, chosen by the ad's taskType, and passes an ActiveReportCallback bound to this
 * wrapper.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.NativeAdAdapter;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

/**
 * Forwards every callback to the wrapped adListener when one is set. Show, click, download complete
 * and install are reported even without a adListener. Start, progress and error are forwarded only,
 * and reward verify callbacks are ignored.
 */
public final class IntegralAdListenerWrapper implements DnIntegralAdListener {
    public NativeAdAdapter nativeAd;
    public DnIntegralAdListener adListener;

    public IntegralAdListenerWrapper(NativeAdAdapter nativeAd, DnIntegralAdListener adListener) {
        this.adListener = adListener;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdShow() {
        if (adListener != null) {
            adListener.onAdShow();
        }

        // The report comes after forwarding, so an exception thrown by adListener skips the
        // report.
        EventReporter.reportEvent(nativeAd, "WALL_IMPRESSION", null);
    }

    @Override
    public void onAdClick() {
        if (adListener != null) {
            adListener.onAdClick();
        }

        EventReporter.reportEvent(nativeAd, "WALL_CLICK", null);
    }

    @Override
    public void onStart() {
        if (adListener != null) {
            adListener.onStart();
        }
    }

    @Override
    public void onProgress(long bytes, long total) {
        if (adListener != null) {
            adListener.onProgress(bytes, total);
        }
    }

    @Override
    public void onError(Throwable message) {
        if (adListener != null) {
            adListener.onError(message);
        }
    }

    @Override
    public void onComplete() {
        if (adListener != null) {
            adListener.onComplete();
        }

        EventReporter.reportEvent(nativeAd, "WALL_DOWNLOAD", null);
    }

    @Override
    public void onInstalled() {
        if (adListener != null) {
            adListener.onInstalled();
        }

        EventReporter.reportEvent(nativeAd, "WALL_INSTALL", null);
    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onRewardVerifyError(String msg) {

    }

    /**
     * Logs before the null check so a missing ad still leaves a trace; with a null nativeAd
     * nothing is reported.
     */
    public void reportActive() {
        LogUtil.logLong("reportActive mIntegralAd: " + nativeAd);
        if (nativeAd == null) {
            return;
        }
        LogUtil.logLong("reportActive mIntegralAd: " + nativeAd.taskType);
        // The constant-first equals handles a null taskType, which falls to the WALL_ACTIVE
        // branch.
        if ("RETENTION_TASK".equals(nativeAd.taskType)) {
            //如果是留存广告，上报留存广告任务完成数据
            EventReporter.reportEvent(nativeAd,
                    "WALL_RETENTION", new ActiveReportCallback(this));
        } else {
            EventReporter.reportEvent(nativeAd,
                    "WALL_ACTIVE", new ActiveReportCallback(this));
        }
    }
}

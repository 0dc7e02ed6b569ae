package com.media.optimize;

import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

/**
 * Forwards every callback to the wrapped listener when one is set. Show, click, download complete
 * and install are reported even without a listener. Start, progress and error are forwarded only,
 * and reward verify callbacks are ignored.
 */
public final class IntegralAdListenerWrapper implements DnIntegralAdListener {
    public IntegralAdInfo integralAd;
    public DnIntegralAdListener listener;

    public IntegralAdListenerWrapper(IntegralAdInfo integralAd, DnIntegralAdListener listener) {
        this.listener = listener;
        this.integralAd = integralAd;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }

        EventReporter.reportEvent(integralAd, "WALL_IMPRESSION", null);
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }

        EventReporter.reportEvent(integralAd, "WALL_CLICK", null);
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onProgress(long bytes, long total) {
        if (listener != null) {
            listener.onProgress(bytes, total);
        }
    }

    @Override
    public void onError(Throwable message) {
        if (listener != null) {
            listener.onError(message);
        }
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onComplete();
        }

        EventReporter.reportEvent(integralAd, "WALL_DOWNLOAD", null);
    }

    @Override
    public void onInstalled() {
        if (listener != null) {
            listener.onInstalled();
        }

        EventReporter.reportEvent(integralAd, "WALL_INSTALL", null);
    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onRewardVerifyError(String msg) {

    }

    public void reportActive() {
        LogUtil.logLong("reportActive mIntegralAd: " + integralAd);
        // Without ad info nothing is reported; only the first log line is written.
        if (integralAd == null) {
            return;
        }
        LogUtil.logLong("reportActive mIntegralAd: " + integralAd.taskType);
        // Retention tasks report WALL_RETENTION instead of WALL_ACTIVE, using the same callback.
        if ("RETENTION_TASK".equals(integralAd.taskType)) {
            //如果是留存广告，上报留存广告任务完成数据
            EventReporter.reportEvent(integralAd,
                    "WALL_RETENTION", new ActiveReportCallback(this));
        } else {
            EventReporter.reportEvent(integralAd,
                    "WALL_ACTIVE", new ActiveReportCallback(this));
        }
    }
}

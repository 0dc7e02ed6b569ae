/*
 * Drives the task page's countdown through the activity's public fields: each tick rewrites
 * awardHintText, and the finish marks it done and calls the page's h5Listener. Both fields are
 * checked for null on every call, so the timer keeps working whether or not they are set.
 */
package com.media.optimize;

import android.os.CountDownTimer;

import com.obvadex.ads.mediation.v2.integral.IntegralWebViewActivity;

/**
 * The web task page's countdown: the seconds left show in the page's hint; at the end the task
 * counts as done (the page's IntegralH5Listener reports it active) and the hint says so.
 */
public class ActCountDownTimer extends CountDownTimer {
    public final IntegralWebViewActivity activity;

    public ActCountDownTimer(IntegralWebViewActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.awardHintText != null) {
            // Rounds up: 1500 ms left shows 2s and 1 ms left shows 1s, where plain division would
            // show 0s before the finish.
            activity.awardHintText.setText(String.format("%ds", (millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (activity.awardHintText != null) {
            activity.awardHintText.setText("✓");
        }
        if (activity.h5Listener != null) {
            activity.h5Listener.reportActive();
        }
    }
}

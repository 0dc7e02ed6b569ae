/*
 * Only onFinish acts; ticks are ignored. It shares SplashContext's finished flag with
 * SplashCallback, so whichever comes first among timeout, error and dismissal is the only end the
 * caller sees.
 */
package com.media.optimize;

import android.os.CountDownTimer;

import com.dn.sdk.listener.DnOptimizeSplashAdListener;

/** Ends a cold splash whose ad is not shown in time: the caller gets one timeout error. */
public class SplashCountDownTimer extends CountDownTimer {

    public final SplashContext context;
    public final DnOptimizeSplashAdListener listener;

    public SplashCountDownTimer(SplashContext context, long millisInFuture, long countDownInterval, DnOptimizeSplashAdListener listener) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // An ad already on screen is left to run, and once finished is set, a later error or
        // dismissal from SplashCallback is not passed on.
        if (!context.shown && !context.finished) {
            context.finished = true;
            if (listener != null) {
                listener.onAdError(10010, "splash load timeout");
            }
        }
    }
}

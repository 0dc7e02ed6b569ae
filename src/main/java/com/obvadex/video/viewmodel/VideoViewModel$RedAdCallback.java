/*
 * An abstract CountDownTimer that keeps the VideoViewModel it serves. Subclasses must supply
 * onTick and onFinish, and the timer runs only after start() is called.
 */
package com.obvadex.video.viewmodel;

import android.os.CountDownTimer;

/**
 * The red-packet round's timer; the ad listeners of its dialog reach the view model through it.
 */
public abstract class VideoViewModel$RedAdCallback extends CountDownTimer {
    public final VideoViewModel viewModel;

    public VideoViewModel$RedAdCallback(VideoViewModel viewModel, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.viewModel = viewModel;
    }
}

/*
 * Counts the red round down again and again: onTick stores the time left, and onFinish sets left
 * to 0, adds one to rounds and calls start(), which runs the timer again with its constructor
 * duration, so it only stops when cancelled.
 */
package com.media.optimize;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.obvadex.video.bean.VideoHomeRedBean;

/**
 * The home red round: counts the bean's time down and, when it ends, starts the next round.
 */
public class RedRoundTimer extends CountDownTimer {
    public final Observer<VideoHomeRedBean> observer;
    public final VideoHomeRedBean bean;
    /** Rounds finished so far. */
    public int rounds;
    public long left;

    public RedRoundTimer(Observer<VideoHomeRedBean> observer, long millisInFuture, long interval, VideoHomeRedBean bean) {
        super(millisInFuture, interval);
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        left = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Set to 0 here because the last onTick can come before zero, leaving a small leftover in
        // left.
        left = 0;
        rounds++;
        start();
    }
}

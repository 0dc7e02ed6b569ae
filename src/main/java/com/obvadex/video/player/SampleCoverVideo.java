/*
 * Player view for list rows, with constructors for code and XML inflation and with
 * loadCoverImageBy, which puts a drawable into cover and does not use its int argument.
 */
package com.obvadex.video.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A row's player view with a cover image shown until the video plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cover from a drawable; url is a placeholder index the rows pass as 0. */
    public void loadCoverImageBy(int url, @DrawableRes int res) {
        // Sets a drawable only; no remote image is loaded.
        cover.setImageResource(res);
    }
}

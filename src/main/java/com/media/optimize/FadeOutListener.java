package com.media.optimize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.obvadex.video.VideoFragment;

/**
 * Animator listener that moves the view to the fragment's stored position and hides it
 * when the animation ends.
 */
public class FadeOutListener extends AnimatorListenerAdapter {

    public final VideoFragment fragment;
    public final View view;

    public FadeOutListener(VideoFragment dwVideoFragment, View adView) {
        this.fragment = dwVideoFragment;
        this.view = adView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Moves the view to the fragment's stored x and y before hiding it; INVISIBLE keeps its
        // layout space, unlike GONE.
        view.setX(fragment.x);
        view.setY(fragment.y);
        view.setVisibility(View.INVISIBLE);
    }

}

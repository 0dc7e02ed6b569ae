/*
 * Shows a guide hand image that keeps rocking back and forth from the moment the view is created.
 */
package com.obvadex.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvadex.cash.R;

/**
 * 引导手指
 */
public class GuideHandView extends AppCompatImageView {

    public GuideHandView(@NonNull Context context) {
        this(context, null);
    }

    public GuideHandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideHandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.cash_with_draw_hand);
        // Rotates about the view's centre from 20 degrees back to 0 over 800 ms. RESTART with
        // INFINITE repeats makes it jump back to 20 at the start of each cycle. The image is set
        // as the background, so it is stretched to the view's bounds.
        RotateAnimation animation = new RotateAnimation(20f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        startAnimation(animation);
    }
}

/*
 * Swaps the follow icon as the animation runs: animated values above 0.75 show ttdp_follow_yes,
 * and values up to 0.75 show ttdp_follow_no.
 */
package com.media.optimize;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class FollowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FeedPage holder;

    public FollowAnimationListener(FeedPage holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        holder.followIcon.setImageResource(value > 0.75f ? R.drawable.ttdp_follow_yes : R.drawable.ttdp_follow_no);
    }
}

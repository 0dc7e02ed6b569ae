/*
 * Animator listener that, when the animation ends, hides the FeedPage's follow layout and sets its
 * content layout's top padding to DPDrawFollowSuccLayout.a. Either layout is skipped if it is
 * null.
 */
package com.media.optimize;

import android.animation.Animator;
import android.view.View;

import com.bytedance.sdk.dp.host.core.view.DPDrawFollowSuccLayout;

public class LayoutHideListener extends com.bytedance.sdk.dp.proguard.bd.r {

    public final FeedPage page;

    public LayoutHideListener(FeedPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clears every listener on the animator, so this end handler runs once and is not
        // triggered again if the animator is reused.
        animation.removeAllListeners();

        if (page.followLayout != null) {
            page.followLayout.setVisibility(View.GONE);
        }

        if (page.contentLayout != null) {
            page.contentLayout.setPadding(0, DPDrawFollowSuccLayout.a, 0, 0);
        }
    }
}

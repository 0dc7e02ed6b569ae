/*
 * Connects a DPLikeButton to a FeedPage: a gate method decides whether the button may act, and the
 * two state callbacks toggle the like and record the new state.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.host.core.view.like.DPLikeButton;

public class LikeButtonListener implements com.bytedance.sdk.dp.host.core.view.like.b {

    public final FeedPage owner;

    public LikeButtonListener(FeedPage owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(DPLikeButton dpLikeButton) {
        // Combines two checks on the page's feed item. The negation of the result, together with
        // the root view's context, is passed to s.a, and its answer is returned.
        boolean show = owner.feedItem.B() || com.bytedance.sdk.dp.proguard.ad.s.a(owner.feedItem.G());
        return com.bytedance.sdk.dp.proguard.ad.s.a(owner.getRootView().getContext(), !show);
    }

    @Override
    public void b(DPLikeButton dpLikeButton) {
        // Both state callbacks run the same toggle first and then store true here or false below.
        FeedPage.onLikeToggle(owner);
        FeedPage.setLiked(owner, true);
    }

    @Override
    public void c(DPLikeButton dpLikeButton) {
        FeedPage.onLikeToggle(owner);
        FeedPage.setLiked(owner, false);
    }
}

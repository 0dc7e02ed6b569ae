/*
 * Runnable that hands lastTouchY to bp.v and calls g(). It then scrolls the card's list to its
 * last item, offset by p.a(context) minus p.a(20F).
 */
package com.media.optimize;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.utils.InnerManager;

public class ScrollToBottomTask implements Runnable {
    public final VideoCardLayout viewHolder;
    public final float lastTouchY;

    public ScrollToBottomTask(VideoCardLayout viewHolder, float lastTouchY) {
        this.viewHolder = viewHolder;
        this.lastTouchY = lastTouchY;
    }

    @Override
    public void run() {
        com.bytedance.sdk.dp.proguard.bp.v.a().a(lastTouchY).g();
        LinearLayoutManager layoutManager = viewHolder.layoutManager;
        // The last position is getItemCount() - 1, and the offset is measured from the list's top
        // edge.
        layoutManager.scrollToPositionWithOffset(layoutManager.getItemCount() - 1,
                com.bytedance.sdk.dp.utils.p.a(InnerManager.getContext()) - com.bytedance.sdk.dp.utils.p.a(20.0F));
    }
}

/*
 * Click handler for a VideoCardLayout list. A click on data of type h builds a play list from that
 * item, opens the player, stores the item's index and reports group_id to the card listener. A
 * click on data of type j opens the player without a list.
 */
package com.media.optimize;

import android.view.View;

import java.util.HashMap;

public class FeedItemListener implements com.bytedance.sdk.dp.proguard.ar.a_2.b {
    public final VideoCardLayout owner;

    public FeedItemListener(VideoCardLayout owner) {
        this.owner = owner;
    }

    @Override
    public void a(View v, Object data, com.bytedance.sdk.dp.proguard.as.a_2 holder, int pos) {
        if (holder == null) return;
        if (data instanceof com.bytedance.sdk.dp.proguard.bo.h) {
            com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) data;
            // The start index is pos - 1 capped at 15: pos 20 gives 15, pos 3 gives 2, and pos 0
            // gives -1.
            VideoCardLayout.openPlayer(owner, VideoCardLayout.buildPlayList(owner, feedItem), Math.min(pos - 1, 15));
            // indexOf returns -1 when the item is not in videoList.
            owner.currentPosition = owner.videoList.indexOf(feedItem);
            // The report is sent only when both cardParams and its mListener are set.
            if (owner.cardParams != null && owner.cardParams.mListener != null) {
                HashMap<String, Object> param = new HashMap<>();
                StringUtils.putValueG(feedItem, param, "group_id");
                owner.cardParams.mListener.onDPItemClick(param);
            }
        } else if (data instanceof com.bytedance.sdk.dp.proguard.bo.j) {
            VideoCardLayout.openPlayer(owner, null, Math.min(pos - 1, 15));
        }
    }

    @Override
    public boolean b(View v, Object data, com.bytedance.sdk.dp.proguard.as.a_2 holder, int pos) {
        return false;
    }
}

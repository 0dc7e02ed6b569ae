/*
 * Handles clicks on a video card. It first opens the video page, then passes the card's scene to
 * reportInfo when reportInfo is present. Finally, when the card parameters carry a listener, it
 * calls onDPClick with a map holding the item's group_id.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import java.util.HashMap;

public class VideoCardClickListener implements View.OnClickListener {
    public final VideoSingleCardView card;

    public VideoCardClickListener(VideoSingleCardView videoCard) {
        this.card = videoCard;
    }

    @Override
    public void onClick(View view) {
        VideoSingleCardView.openVideoPage(this.card);
        VideoSingleCardView videoSingleCardView = this.card;
        com.bytedance.sdk.dp.proguard.t.a_2 crossCardParams = videoSingleCardView.reportInfo;
        if (crossCardParams != null) {
            crossCardParams.d(videoSingleCardView.cardParams.mScene);
        }
        DPWidgetVideoSingleCardParams dPWidgetVideoSingleCardParams = this.card.cardParams;
        if (dPWidgetVideoSingleCardParams != null && dPWidgetVideoSingleCardParams.mListener != null) {
            // putValueG fills this map under the key "group_id" from the card's news item before
            // the listener receives it.
            HashMap<String, Object> m = new HashMap<>();
            StringUtils.putValueG(this.card.newsItem, m, "group_id");
            this.card.cardParams.mListener.onDPClick(m);
        }
    }
}

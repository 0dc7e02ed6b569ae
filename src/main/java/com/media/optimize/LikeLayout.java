/*
 * A FrameLayout that inflates the like layout into itself and keeps its text, icon and divider
 * views for callers to update.
 */
package com.media.optimize;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * 点赞布局
 */
public class LikeLayout extends FrameLayout {

    public TextView likeText;
    public ImageView likeIcon;
    public View divider;

    public LikeLayout(Context context) {
        super(context);
        // Inflation uses the context from InnerManager, not the constructor's context, so
        // resources and theme come from that context.
        inflate(InnerManager.getContext(), R.layout.ttdp_news_detail_like_layout, this);
        likeText = findViewById(R.id.ttdp_news_detail_like_text);
        likeIcon = findViewById(R.id.ttdp_news_detail_like_img);
        divider = findViewById(R.id.ttdp_divider);
    }

}

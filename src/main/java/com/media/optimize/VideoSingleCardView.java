/*
 * Shows one short-video card whose layout depends on cardType: 1 inflates a news-style layout with
 * cover, title, duration and a summary line, and any other value inflates an image card with a
 * title overlay. bind must run first, since it fills newsItem, cardParams and sourceTag, rebuilds
 * the children and sets the card's click handler, which opens the video page through
 * openVideoPage. onAttachedToWindow reports a show to cardParams.mListener.
 */
package com.media.optimize;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bt.x;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 小视频单个卡片
 */
public class VideoSingleCardView extends FrameLayout {

    /**
     * 0: 形象卡片     1：图文卡片
     */
    public int cardType = 0;
    /**
     * Null until bind runs, and also when bind is given no item, in which case the empty view is
     * shown.
     */
    public com.bytedance.sdk.dp.proguard.bo.h newsItem;
    /**
     * Marked NonNull but null until bind first runs, which is why the other methods null-check it.
     */
    @NonNull
    public DPWidgetVideoSingleCardParams cardParams;
    public String sourceTag;

    /**
     * Built on the first bind only; later binds with another cardType or sourceTag keep it.
     */
    public com.bytedance.sdk.dp.proguard.t.a_2 reportInfo;

    public VideoSingleCardView(@NonNull Context context) {
        super(context);
    }

    /**
     * Call this only on a bound holder, since cardParams is read directly. Type 0 goes to
     * DPDrawPlayActivity.d and any other type to .c, both with the same cardParams values.
     */
    public static void openVideoPage(VideoSingleCardView holder){
        if (holder.cardType == 0) {
            DPDrawPlayActivity.d(holder.newsItem, holder.cardParams.mVideoCardInnerAdCodeId,holder
                    .cardParams.mVideoCardInnerNativeAdCodeId,holder.cardParams.mScene,
                    holder.cardParams.mListener, holder.cardParams.mAdListener, holder.cardParams.mReportTopPadding,holder.cardParams.mDisableLuckView);
        } else {
            DPDrawPlayActivity.c(holder.newsItem, holder.cardParams.mVideoCardInnerAdCodeId,holder.cardParams.mVideoCardInnerNativeAdCodeId,holder.cardParams.mScene, holder.cardParams.mListener, holder.cardParams.mAdListener, holder.cardParams.mReportTopPadding,holder.cardParams.mDisableLuckView);
        }

        // 视频点击事件上报
        String pType = "video_pop";
        // Types other than 0, including values besides 1, report as video_single_card.
        if (holder.cardType != 0) {
            pType = "video_single_card";
        }

        com.bytedance.sdk.dp.proguard.ap.a_2.a(pType,holder.cardParams.mComponentPosition,holder.cardParams.mScene,holder.newsItem,null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");
        // Runs on every attach, so a card that is detached and attached again reports again.
        // Before bind, nothing is reported.
        if (cardParams != null && cardParams.mListener != null){
            if (newsItem != null){
                HashMap<String,Object> map = new HashMap<>();
                // StringUtils.putValueG fills the map from newsItem under the key group_id.
                StringUtils.putValueG(newsItem, map, "group_id");
                cardParams.mListener.onDPClientShow(map);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
    }

    /**
     * cardType 1 selects the news layout and any other value the image layout. For example,
     * cardType 2 gets the image layout, opens through DPDrawPlayActivity.c and keeps the
     * pop_single_card position.
     */
    public void bind(int cardType, com.bytedance.sdk.dp.proguard.bo.h newsItem
            , @NonNull DPWidgetVideoSingleCardParams cardParams, String sourceTag) {

        this.cardType = cardType;
        this.newsItem = newsItem;
        this.cardParams = cardParams;
        this.sourceTag = sourceTag;

        if (cardType == 1) {
            // Children are removed before inflating so a rebind replaces the content instead of
            // stacking layouts; that is also why the hide flags below only ever set GONE.
            removeAllViews();
            View.inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_news_view, this);

            FrameLayout empty = (FrameLayout) findViewById(R.id.ttdp_video_single_card_empty_view);
            LinearLayout content = (LinearLayout) findViewById(R.id.ttdp_video_single_card_content_container);
            if (this.newsItem == null) {
                empty.setVisibility(VISIBLE);
                content.setVisibility(GONE);
                // A listener, even an empty one, makes the empty view clickable so it consumes
                // taps.
                empty.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                empty.setVisibility(GONE);
                content.setVisibility(VISIBLE);

                DPRoundImageView ivCover = (DPRoundImageView) findViewById(R.id.ttdp_video_single_card_news_cover);
                ImageView ivPlay = (ImageView) findViewById(R.id.ttdp_video_single_card_news_play);
                TextView tvTitle = (TextView) findViewById(R.id.ttdp_video_single_card_news_title);
                TextView ivDuration = (TextView) findViewById(R.id.ttdp_video_single_card_news_duration);
                TextView tvOther = (TextView) findViewById(R.id.ttdp_video_single_card_news_other);
                if (newsItem != null) {
                    String imgUrl = null;
                    // The cover URL comes from newsItem.ag() when that is present, else from the
                    // first element of newsItem.ad(), and stays null when both are missing.
                    if (newsItem.ag() != null) {
                        imgUrl = newsItem.ag().a();
                    }
                    if (imgUrl == null && newsItem.ad() != null && !newsItem.ad().isEmpty()) {
                        imgUrl = ((com.bytedance.sdk.dp.proguard.bo.m) newsItem.ad().get(0)).a();
                    }

                    // The loader request carries the URL, the tag draw_video and RGB_565, a 16-bit
                    // config without alpha.
                    x img = com.bytedance.sdk.dp.proguard.bt.t.a(InnerManager.getContext())
                            .a(imgUrl).a("draw_video").a(Bitmap.Config.RGB_565) .a();

                    // The bc.b.a().ax() flag picks one of two pairs: img.c() with CENTER_CROP, or
                    // img.d() with CENTER_INSIDE. Both are set before img.a(ivCover) is called.
                    if (!com.bytedance.sdk.dp.proguard.bc.b.a().ax()){
                        img.c();
                        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        img.d();
                        ivCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    img.a(ivCover);
                    // The corner radius is read from the shared bc.b.a() config on every bind.
                    ivCover.setCornerRadius(com.bytedance.sdk.dp.proguard.bc.b.a().aF());

                    if (this.cardParams != null && this.cardParams.mIsHidePlay) {
                        ivPlay.setVisibility(View.GONE);
                    }

                    if (this.cardParams != null && this.cardParams.mIsHideTitle) {
                        tvTitle.setVisibility(View.GONE);
                    }
                    // The title text is set even when the title is hidden.
                    tvTitle.setText(newsItem.L());
                    ivDuration.setText(com.bytedance.sdk.dp.utils.o.b(newsItem.V()));

                    new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    // Builds the summary line. With af().i() giving abc and aa() giving 12, it
                    // reads "小视频 abc 12评论 "; the af() part and its space are left out when absent
                    // or empty.
                    StringBuilder sb = new StringBuilder();
                    String cat= "小视频";
                    sb.append(cat);
                    sb.append(" ");
                    if (newsItem.af() != null && !TextUtils.isEmpty(newsItem.af().i())) {
                        sb.append(newsItem.af().i()).append(" ");
                    }
                    sb.append(newsItem.aa()).append("评论 ");

                    if (this.cardParams != null && this.cardParams.mIsHideBottomInfo) {
                        tvOther.setVisibility(View.GONE);
                    }
                    tvOther.setText(sb.toString());


                    // The whole card opens the video, and this listener is set only when an item
                    // is bound.
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openVideoPage(VideoSingleCardView.this);
                        }
                    });
                }
            }
        } else {
            removeAllViews();
            View.inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_view, this);

            // Same empty/content switch as the news layout, but here both views are FrameLayouts.
            FrameLayout empty = (FrameLayout) findViewById(R.id.ttdp_video_single_card_empty_view);
            FrameLayout content = (FrameLayout) findViewById(R.id.ttdp_video_single_card_content_container);
            if (this.newsItem == null) {
                empty.setVisibility(VISIBLE);
                content.setVisibility(GONE);
                empty.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                empty.setVisibility(GONE);
                content.setVisibility(VISIBLE);

                ImageView image = (ImageView) findViewById(R.id.ttdp_video_single_card_iv);
                TextView tv = (TextView) findViewById(R.id.ttdp_video_single_card_tv);
                RelativeLayout tvBg = (RelativeLayout) findViewById(R.id.ttdp_video_single_card_tv_bg);
                ImageView ivPlay = (ImageView) findViewById(R.id.ttdp_video_single_card_play);
                if (newsItem != null) {
                    String imgUrl = null;
                    if (newsItem.ag() != null) {
                        imgUrl = newsItem.ag().a();
                    }
                    if (imgUrl == null && newsItem.ad() != null && !newsItem.ad().isEmpty()) {
                        imgUrl = ((com.bytedance.sdk.dp.proguard.bo.m) newsItem.ad().get(0)).a();
                    }

                    // Same URL choice and request as the news layout, always with c() and no
                    // scale-type change.
                    com.bytedance.sdk.dp.proguard.bt.t.a(InnerManager.getContext()).a(imgUrl).a("draw_video")
                            .a(Bitmap.Config.RGB_565).a().c().a(image);

                    if (this.cardParams != null && this.cardParams.mIsHidePlay) {
                        ivPlay.setVisibility(View.GONE);
                    }

                    // Hiding the title also hides its background, tvBg.
                    if (this.cardParams != null && this.cardParams.mIsHideTitle) {
                        tv.setVisibility(View.GONE);
                        tvBg.setVisibility(View.GONE);
                    }
                    tv.setText(newsItem.L());

                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openVideoPage(VideoSingleCardView.this);
                        }
                    });
                }
            }
        }

        // The position is inflow_single_card for type 1 and pop_single_card for type 0 or any
        // other value; channel stays null.
        if (reportInfo == null) {
            String position = "pop_single_card";
            String channel = null;
            if (cardType == 0) {

                position = "pop_single_card";
            } else if (cardType == 1) {

                position = "inflow_single_card";
            }

            reportInfo = new com.bytedance.sdk.dp.proguard.t.a_2(null, sourceTag, position, channel);
        }
    }
}

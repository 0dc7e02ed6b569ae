/*
 * Base list card for news items of type h, extended by subclasses. setItemMargins sets side
 * margins when withMargin is on, and bindNewsItem fills the title, stick, source, comment and
 * dislike views from the item and from values read through com.bytedance.sdk.dp.proguard.bc.b.a().
 * onItemClick opens either the draw video page or news detail. Binding and clicking both report a
 * map to newsParams.mListener when one is present, and both can give the title the same fixed
 * resource color.
 */
package com.media.optimize;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.news.z;
import com.bytedance.sdk.dp.proguard.av.b;
import com.bytedance.sdk.dp.proguard.bd.m;
import com.bytedance.sdk.dp.proguard.bo.h;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.o;
import com.bytedance.sdk.dp.utils.p;

import java.util.HashMap;

public abstract class NewsCardBase extends NewsItemView<h> {

    /**
     * Assigned at the start of each bind, before the null check, so it holds the last holder
     * passed in, which may be null.
     */
    public b holder;
    /**
     * Controls both the side margins in setItemMargins and the background drawable in
     * bindNewsItem.
     */
    public boolean withMargin = false;

    public NewsCardBase(h item, boolean withMargin) {
        super(item);
        this.withMargin = withMargin;
    }

    @Override
    public void setItemMargins(View view) {
        if (withMargin) {
            // The cast assumes RecyclerView layout params, and any other kind would throw
            // ClassCastException. Only the left and right margins change, and setLayoutParams is
            // called again so the new values take effect.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (layoutParams != null) {

                layoutParams.leftMargin = p.a(12.0f);
                layoutParams.rightMargin = p.a(12.0f);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bindNewsItem(final b holder) {
        this.holder = holder;
        if (holder == null || item == null) {
            return;
        }

        if (withMargin) {
            holder.itemView.setBackgroundResource(R.drawable.ttdp_shape_meiyou_bg);
        }
        // When the list font style is FONT_XL, every float-valued call below is skipped, and only
        // the text and color calls run.
        boolean isLargeText = DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
        h item = this.item;
        holder.a(R.id.ttdp_news_item_view_layout, item);
        holder.a(R.id.ttdp_news_title, item.L());
        if (!isLargeText)
            holder.a(R.id.ttdp_news_title, (float) com.bytedance.sdk.dp.proguard.bc.b.a().Q());
        if (item.ar()) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each configured color string here and below must be a valid color or binding stops.
            holder.a(R.id.ttdp_news_stick, true).a(R.id.ttdp_news_stick, Color.parseColor(com.bytedance.sdk.dp.proguard.bc.b.a().I()));
        } else {
            holder.a(R.id.ttdp_news_stick, false);
        }
        holder.a(R.id.ttdp_news_source, o.b(item.M(), 12));
        if (!isLargeText)
            holder.a(R.id.ttdp_news_source, (float) com.bytedance.sdk.dp.proguard.bc.b.a().R());
        holder.a(R.id.ttdp_news_source, Color.parseColor(com.bytedance.sdk.dp.proguard.bc.b.a().G()));

        holder.a(R.id.ttdp_news_comment_count, o.a(item.aa(), 2) + "");
        if (!isLargeText)
            holder.a(R.id.ttdp_news_comment_count, (float) com.bytedance.sdk.dp.proguard.bc.b.a().S());
        holder.a(R.id.ttdp_news_comment_count, Color.parseColor(com.bytedance.sdk.dp.proguard.bc.b.a().H()));

        if (!isLargeText)
            holder.a(R.id.ttdp_news_comment_text, (float) com.bytedance.sdk.dp.proguard.bc.b.a().S());
        holder.a(R.id.ttdp_news_comment_text, Color.parseColor(com.bytedance.sdk.dp.proguard.bc.b.a().H()));
        // The title takes the fixed resource color when item.C() holds or m.a().b(item.G()) is
        // true, and otherwise uses the configured color string.
        if (item.C() || m.a().b(item.G())) {
            holder.a(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.a(R.id.ttdp_news_title, Color.parseColor(com.bytedance.sdk.dp.proguard.bc.b.a().F()));
        }
        // This report runs before the dislike lookup, so it is sent even for layouts that have no
        // dislike view.
        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            StringUtils.putValueG(item, map, "group_id");
            map.put("category_name", this.category);
            map.put("enter_from", z.a(this.category));
            newsParams.mListener.onDPNewsOtherC(map);
        }
        final View dislikeView = holder.a(R.id.ttdp_news_item_dislike);
        if (dislikeView == null) {
            return;
        }
        p.a(dislikeView, p.a(20.0f));
        // If ar() is true (the same test that shows the stick view), if at() is true, or if the
        // config value is zero, the dislike view is hidden and no listener is attached.
        if (item.ar() || item.at() || com.bytedance.sdk.dp.proguard.bc.b.a().aS() == 0) {
            holder.a(R.id.ttdp_news_item_dislike, false);
        } else {
            holder.a(R.id.ttdp_news_item_dislike, true);
            // The listener reads NewsCardBase.this.item and detailConfig when clicked rather than
            // at bind time, so a card rebound to a different item reports the newer item.
            holder.a(R.id.ttdp_news_item_dislike, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailConfig != null) {
                        detailConfig.a(dislikeView, NewsCardBase.this.item);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(b holder, int position) {
        if (item == null) {
            return;
        }

        h newsItem = item;
        // k() chooses the route: when true, the draw video page opens with newsParams; when false,
        // news detail opens with the category as well.
        if (newsItem.k()) {
            openDrawVideo(newsParams, newsItem);
        } else {
            openNewsDetail(category, newsParams, newsItem);
        }

        // The click map carries more fields than the bind map, and author_name is added only when
        // af() is non-null.
        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            StringUtils.putValueG(newsItem, map, "group_id");
            map.put("category_name", this.category);
            map.put("enter_from", z.a(this.category));
            map.put("content_type", newsItem.T() ? "video" : "text");
            map.put("title", newsItem.L());
            map.put("video_duration", newsItem.V());
            map.put("video_size", newsItem.Y());
            map.put("category", newsItem.W());
            if (newsItem.af() != null) {
                StringUtils.putValueAfInfo(newsItem, map, "author_name");
            }
            map.put("is_stick", newsItem.ar());
            map.put("cover_list", newsItem.ad());
            newsParams.mListener.onDPNewsItemClick(map);
        }

        // These steps run after navigation and reporting, and the title gets the same resource
        // color that bindNewsItem picks when C() or m.a().b(G()) is true.
        newsItem.e(true);
        holder.a(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        m.a().a(newsItem.G());
    }

}

/*
 * Binds related-article rows of type h in a detail list. The layout and the image request size
 * both follow the global DevInfo font style, and each checks that style separately. Binding sets
 * the title, source, comment count, a title colour and the first cover image. A click passes
 * arguments built from host and the item to DPNewsDetailActivity.a, then calls host.e(), reports
 * the click to the configured listener, and recolours the title with the colour that binding uses
 * for items that are already marked.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;

public class RelatedNewsItem extends com.bytedance.sdk.dp.proguard.as.b {

    public com.bytedance.sdk.dp.host.core.bunewsdetail.i.a_2 host;

    @Override
    public Object a() {
        // Returns a layout resource id, not a View. The XL layout is used only when the global
        // font style is FONT_XL.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            return R.layout.ttdp_item_news_related_image_xl_font;
        } else {
            return R.layout.ttdp_item_news_related_image;
        }
    }

    @Override
    public void b(com.bytedance.sdk.dp.proguard.as.a_2 holder, Object data, int pos) {
        if (holder == null) {
            return;
        }
        if (data instanceof com.bytedance.sdk.dp.proguard.bo.h) {
            com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) data;
            // The arguments come from host.d(), host.b().d, host.c(), the clicked item and
            // host.b().f, chained onto the builder returned by e.a(); host.e() runs only after
            // they have been handed over.
            DPNewsDetailActivity.a(com.bytedance.sdk.dp.host.core.bunewsdetail.e.a().a(true, host.d()).b(host.b().d).a(host.c()).a(feedItem).a(host.b().f));
            host.e();
            // The report is sent only when host.b().f and its mListener are both set.
            // category_name and enter_from both derive from host.b().d, and content_type is video
            // exactly when T() is true.
            if (host.b().f != null && host.b().f.mListener != null) {
                HashMap<String, Object> param = new HashMap<>();
                StringUtils.putValueG(feedItem, param, "group_id");
                param.put("category_name", host.b().d);
                param.put("enter_from", com.bytedance.sdk.dp.proguard.aj.z.a(host.b().d, true));
                param.put("content_type", feedItem.T() ? "video" : "text");
                param.put("title", feedItem.L());
                param.put("video_duration", feedItem.V());
                param.put("video_size", feedItem.Y());
                param.put("category", feedItem.W());
                // author_name is added only when af() is non-null, so the map may lack that key.
                if (feedItem.af() != null) {
                    StringUtils.putValueAfInfo(feedItem, param, "author_name");
                }
                param.put("is_stick", feedItem.ar());
                param.put("cover_list", feedItem.ad());
                host.b().f.mListener.onDPRelatedNewsClick(param);
            }
            // Marks the item and recolours the title at once with the source colour, the same
            // colour binding picks when C() is true or when bd.m reports G(); G() is then recorded
            // in that same bd.m registry.
            feedItem.e(true);
            holder.b(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
            com.bytedance.sdk.dp.proguard.bd.m.a().a(feedItem.G());
        }
    }

    @Override
    public boolean a(Object data, int position) {
        // Rejects data that is not of type h, and any item whose T() is true (the same flag that
        // makes the click report say video). ac() is called only for accepted items.
        com.bytedance.sdk.dp.proguard.bo.h item = data instanceof com.bytedance.sdk.dp.proguard.bo.h ? (com.bytedance.sdk.dp.proguard.bo.h) data : null;
        if (item == null) {
            return false;
        }
        if (item.T()) {
            return false;
        }
        item.ac();
        return true;
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.as.a_2 holder, Object data, int pos) {
        if (holder == null) {
            return;
        }
        if (data instanceof com.bytedance.sdk.dp.proguard.bo.h) {
            com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) data;
            // the CharSequence casts pick the text overload, not the image one
            holder.a(R.id.ttdp_news_title, (CharSequence) feedItem.L());
            holder.a(R.id.ttdp_news_source, (CharSequence) com.bytedance.sdk.dp.utils.o.b(feedItem.M(), 12));
            holder.a(R.id.ttdp_news_comment_count, (CharSequence) ("" + com.bytedance.sdk.dp.utils.o.a(feedItem.aa(), 2)));
            // The title colour is used only when C() is false and bd.m has no entry for G();
            // otherwise the source colour is used.
            if (!feedItem.C() && !(com.bytedance.sdk.dp.proguard.bd.m.a().b(feedItem.G()))) {
                holder.b(
                        R.id.ttdp_news_title,
                        InnerManager.getContext().getResources().getColor(R.color.ttdp_news_title_text_color));
            } else {
                holder.b(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
            }
            // url stays null when the cover list is null or empty, and that null is still passed
            // to the image setter.
            String url = null;
            if (feedItem.ad() != null && !feedItem.ad().isEmpty()) {
                com.bytedance.sdk.dp.proguard.bo.m item = (com.bytedance.sdk.dp.proguard.bo.m) feedItem.ad().get(0);
                url = item.a();
            }
            // The image is requested at half the layout dimension; for example, a 200 px width
            // asks for 100 px.
            if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
                holder.a(R.id.ttdp_news_small_image,
                        url,
                        InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width_xl) / 2,
                        InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height_xl) / 2
                );
            } else {
                holder.a(R.id.ttdp_news_small_image,
                        url,
                        InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                        InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2
                );
            }
        }
    }
}

/*
 * Abstract news list item built on a data item T, holding the news widget params, detail config,
 * source info and category for subclasses. Its two static helpers log the click and then start
 * either the news detail activity or the draw video player for a clicked feed item.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;

public abstract class NewsItemView<T> extends com.bytedance.sdk.dp.proguard.av.c<T> {

    private static final String TAG = "NewsItemView";
    public DPWidgetNewsParams newsParams;
    public com.bytedance.sdk.dp.proguard.aj.g.a_2 detailConfig;
    public com.bytedance.sdk.dp.proguard.u.a_2 sourceInfo;
    public String category;

    public static void openNewsDetail(String category, DPWidgetNewsParams params, com.bytedance.sdk.dp.proguard.bo.h feedItem) {
        LG.d(TAG, "click news item, start news detail page");
        DPNewsDetailActivity.a(
                com.bytedance.sdk.dp.host.core.bunewsdetail.e.a()
                        .a(false, 0L)
                        .b(category)
                        .a(feedItem)
                        .a(params));
    }

    public static void openDrawVideo(DPWidgetNewsParams params, com.bytedance.sdk.dp.proguard.bo.h feedItem) {
        LG.d(TAG, "click news draw video item, start draw video page");
        // With no params, the player starts with empty ad code ids and scene, no listeners and no
        // custom map. It also gets a top padding of 64 and false in the position that otherwise
        // takes mDisableLuckView.
        if (params == null) {
            DPDrawPlayActivity.a(
                    feedItem,
                    "",
                    "",
                    "",
                    null,
                    null,
                    64.0F,
                    null,
                    false);
        } else {
            // Only this branch passes a custom map, and it holds just the end_type entry chosen
            // from mIsOutside.
            HashMap<String, Object> customMap = new HashMap<>();
            customMap.put("end_type", params.mIsOutside ? "outside" : "inside");
            DPDrawPlayActivity.a(
                    feedItem,
                    params.mNewsDrawAdCodeId,
                    params.mNewsDrawNativeAdCodeId,
                    params.mScene,
                    params.mListener,
                    params.mAdListener,
                    params.mReportTopPadding,
                    customMap,
                    params.mDisableLuckView);
        }
    }

    public NewsItemView(T data) {
        super(data);
    }
}

/*
 * Handles a tap on a feed item's author avatar. If the page is valid it first reports the current
 * item, then logs a click_user_avatar event for the tapped view. When a host DrawListener is
 * registered, it also receives the current item's group id and category name. Finally the click
 * itself is reported with the page's category and channel.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.proguard.category.CategoryNames;
import com.bytedance.sdk.dp.proguard.feed.FeedItem;

import java.util.HashMap;
import java.util.Map;

public class AvatarClickListener implements View.OnClickListener {
    public final FeedPage holder;
    public final FeedItem userInfo;

    public AvatarClickListener(FeedPage holder, FeedItem userInfo) {
        this.holder = holder;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        FeedPage h = holder;
        if (h.isValid()) {
            h.reporter.reportItem(h.currentItem);
        }
        FeedPage.report(holder, "click_user_avatar", v, userInfo);
        h = holder;
        // The host callback needs params, its listener and a current item to all exist; the report
        // at the end runs whether or not this block does.
        if (h.params != null && h.params.mListener != null && h.currentItem != null) {
            Map<String, Object> map = new HashMap<>();
            StringUtils.putValueG(holder.currentItem, map, "group_id");
            h = holder;
            map.put("category_name", CategoryNames.getCategoryName(h.category, h.channel));
            DrawListener listener = (DrawListener) holder.params.mListener;
            if (listener == null) {
                throw null;
            }
            listener.onDPClickAvatar(map);
            StringUtils.logMapString(map, StringUtils.buildFromString("onDPClickAvatar: map = "), "DrawHolder");
        }
        h = holder;
        h.reporter.reportClick(h.currentItem, h.category, h.channel);
    }
}

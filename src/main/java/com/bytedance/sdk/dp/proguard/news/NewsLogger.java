/*
 * Sends feed analytics events through EventLogBuilder, tagged with the channel and a shared map of
 * extra parameters. logNewsShow reports an item display ("client_show"). logFeedLoad and
 * logFeedLoadGroup both send "feed_load", one with timing and status, the other with just a group
 * id. getEnterFrom turns the channel and page kind into the entry label attached to events.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.log.EventLogBuilder;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class NewsLogger {

    /**
     * 新闻频道
     */
    public String category;
    /**
     * 埋点参数
     */
    public Map<String, Object> extraParams;

    public NewsLogger(String category, Map<String, Object> extraParams) {
        this.category = category;
        this.extraParams = extraParams;
    }

    /**
     * 返回是否打点
     *
     * @param item     一条 item 数据
     * @param duration 实际停留时长
     * @param maxDuration 最大停留时长
     * @param mGroupSource   数据来源
     * @param isFeed         是否相关推荐页
     * @param fromGId        来源页的 groupId
     */
    public boolean logNewsShow(FeedItem item, long duration, long maxDuration, String mGroupSource, boolean isFeed, long fromGId) {
        // Nothing is sent, and false is returned, when the channel is empty, the item is null or
        // its group id is -1.
        if (!TextUtils.isEmpty(category) && item != null && item.getGroupId() != -1) {
            String enterFrom = getEnterFrom(category);
            EventLogBuilder builder = EventLogBuilder.obtain(category, "client_show", mGroupSource, extraParams)
                    .put("category_name", category)
                    .put("group_id", item.getGroupId())
                    .put("category_server", item.getCategoryServer())
                    .put("item_id", item.getItemId())
                    .put("group_source", item.getGroupSource())
                    .put("duration", duration)
                    .put("max_duration", maxDuration)
                    .put("enter_from", enterFrom);
            // from_gid is added only for channels that allow it, on the related-recommendation
            // page, and with a positive source id.
            if (CategoryUtils.allowFromGid(category) && isFeed && fromGId > 0) {
                builder.put("from_gid", fromGId);
            }
            builder.send();

            return true;
        }
        LG.d("NewsLog", "news list show category or groupId exception");
        return false;
    }

    /**
     * 来源页入口
     *
     * @param category     频道
     * @return click_headline（频道为头条），click_category（其他频道），click_related（文章关联）
     */
    public static String getEnterFrom(String category) {
        return getEnterFrom(category, false);
    }

    /**
     * 来源页入口
     *
     * @param category     频道
     * @param isFeed       是否相关推荐
     * @return click_headline（频道为头条），click_category（其他频道），click_related（文章关联）
     */
    public static String getEnterFrom(String category, boolean isFeed) {
        // Related pages always give click_related. Otherwise "__all__" gives click_headline and
        // every other value, including null, gives click_category; for example "news" with isFeed
        // false gives click_category.
        return isFeed ? "click_related" : !"__all__".equals(category) ? "click_category" : "click_headline";
    }

    public void logFeedLoad(long costTime, int actionType, int pageType, int status, String groupSource) {
        // Unlike logNewsShow, this method does not check the channel, so the event is sent even
        // when the channel is empty.
        String enterFrom = getEnterFrom(category);
        EventLogBuilder.obtain(category, "feed_load", groupSource, extraParams)
                .put("category_name", category)
                .put("enter_from", enterFrom)
                .put("cost_time", costTime)
                .put("action_type", (long) actionType)
                .put("page_type", pageType)
                .put("status", status)
                .send();
    }

    /**
     * Shares the "feed_load" event name but carries only the channel and group id, with no
     * enter_from.
     */
    public void logFeedLoadGroup(long gid, String groupSource) {
        EventLogBuilder.obtain(category, "feed_load", groupSource, extraParams)
                .put("category_name", category)
                .put("group_id", gid)
                .send();
    }

}

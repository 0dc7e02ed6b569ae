/*
 * Supplies the endpoint paths and URLs that requests are built from. Most getters pass a fixed
 * path literal and a fresh StringBuilder to StringUtils.appendSdkInfo and return its result, so
 * each call builds a new string and no state is shared between calls. getBaseUrl picks the
 * configured host or falls back to a built-in default. appendStartTime stamps a URL with the
 * current time, and getCommentWebUrl returns a format template rather than a finished URL.
 */
package com.bytedance.sdk.dp.proguard.api;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.media.optimize.StringUtils;

public class UrlPaths {
    public static String getBlockPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/relation/sdk/action/block/v1/");
    }

    public static String getUnblockPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/relation/sdk/action/unblock/v1/");
    }

    @NonNull
    public static String getBaseUrl() {
        String baseUrl = com.bytedance.sdk.dp.proguard.cp.a_2.a_3.b();
        // An empty string counts as unset, so both null and "" fall back to the built-in host.
        if (baseUrl != null && baseUrl.length() > 0) {
            return baseUrl;
        }
        // Default host, used whenever no non-empty host is configured.
        return "https://mercury-sdk.snssdk.com";
    }

    /**
     * 请求参数添加Starttime
     */
    @NonNull
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        // The test is a plain substring match over the whole URL, so an existing startTime value
        // is kept as is, and calling this twice adds the parameter only once.
        if (!uri.toString().contains("startTime=")) {
            // The value is milliseconds since the epoch; appendQueryParameter encodes it and adds
            // the parameter to any existing query.
            uri =
                    uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis()))
                            .build();
        }
        return uri.toString();
    }

    @NonNull
    public static String getStreamPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/v3/");
    }

    @NonNull
    public static String getUserVideoListPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/user/video/list/v3/");
    }

    @NonNull
    public static String getArticleInfoPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/article/info/v4/");
    }


    /**
     * 中间页评论链接
     */
    @NonNull
    public static String getCommentWebUrl() {
        // Not a usable URL on its own: the first %s (after "a") takes the item id and the second
        // the source value, and both are filled by String.format in NetworkApi.buildCommentUrl.
        return "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";
    }


    @NonNull
    public static String getFollowPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/article/follow/v3/");
    }

    @NonNull
    public static String getUserTabPath() {
        // Unlike most paths here, this one and the like-list and nick-name paths have no trailing
        // slash, so the literals must be kept as they are.
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/user/tab/v3");
    }

    @NonNull
    public static String getItemActionPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/item_action/v1/");
    }

    @NonNull
    public static String getFollowActionPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/relation/sdk/action/follow/v3/");
    }

    @NonNull
    public static String getUnfollowActionPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/relation/sdk/action/unfollow/v3/");
    }

    @NonNull
    public static String getRefreshTipPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/article/refresh_tip/v3/");
    }

    @NonNull
    public static String getVideoModelPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/video/model/v1/");
    }

    @NonNull
    public static String getFeedbackReportPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/feedback/report/commit");
    }


    @NonNull
    public static String getRelatedPath() {
        // The returned string still holds two %s placeholders, which the caller must fill with
        // String.format before sending a request.
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/related/v1/%s/%s/");
    }

    @NonNull
    public static String getActionLogPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/user/action/log/sdk/v1/");
    }

    /**
     * @return 批量不喜欢
     */
    public static String getBatchUnlikePath() {
        // Like every other path getter, this builds a new string on each call, so callers wanting
        // reuse must store the result themselves.
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/sdk/batch_unlike/v3/");
    }

    /**
     * @return 返回用户喜欢列表
     */
    public static String getLikeListPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/user/sdk/like/list/v3");
    }

    /**
     * @return 返回用户关注列表
     */
    public static String getFollowingListPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/relation/sdk/list/following/v1/");
    }

    /**
     * @return 获取登录用户昵称
     */
    public static String getNickNamePath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/data/stream/user/nick_name");
    }

    /**
     * @return 评论发布
     */
    public static String getCommentCreatePath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/comment/sdk/create/v1/");
    }

    /**
     * @return 评论删除
     */
    public static String getCommentDeletePath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/comment/sdk/delete/v1/");
    }

    /**
     * @return 短链接
     */
    public static String getShortenPath() {
        return StringUtils.appendSdkInfo(new StringBuilder(), "/shorten/");
    }
}

/*
 * Plain data holder with partner, secure key, app and site identifiers, plus one code id string
 * per feed, small-video, banner and live placement. ModelParser.parse returns it from the config
 * JSON. Every field is public and mutable and has no validation. ConfigManager keeps one instance
 * as the active config and uses initSiteId to choose between the asset copy and a stored per-site
 * copy. ConfigManager exposes only a subset of the code ids through getters, and toString renders
 * every field as text.
 */
package com.bytedance.sdk.dp.proguard.config;

public class DynamicConfig {
    public String initPartner;
    public String initSecureKey;
    public String initAppId;
    /**
     * Key into ChannelPresenter.siteConfigs in ConfigManager.loadFromAssets; when it is empty, the
     * parsed asset config is used as is.
     */
    public String initSiteId;
    /**
     * The ids from here to feedNewsInterstitialCodeId have no ConfigManager getter and are
     * reachable only through the public field.
     */
    public String feedNewsListCodeId;
    public String feedRelatedCodeId;
    public String feedNewsFirstCodeId;
    public String feedNewsSecondCodeId;
    public String feedVideoFirstCodeId;
    public String feedVideoSecondCodeId;
    public String feedNewsDrawCodeId;
    public String feedNewsDrawNativeCodeId;
    public String feedNewsInterstitialCodeId;
    /**
     * Each of the eight outer-feed ids from here to feedNewsOuterInterstitialCodeId has a matching
     * ConfigManager getter.
     */
    public String feedNewsOuterListCodeId;
    public String feedNewsOuterFirstCodeId;
    public String feedNewsOuterSecondCodeId;
    public String feedOuterVideoSecondCodeId;
    public String feedOuterRelatedCodeId;
    public String feedNewsOuterDrawCodeId;
    public String feedNewsOuterDrawNativeCodeId;
    public String feedNewsOuterInterstitialCodeId;
    /**
     * Of the small-video ids, only smallDrawNoteCodeId, smallCardDrawCodeId and
     * smallCardDrawNativeCodeId have ConfigManager getters.
     */
    public String smallDrawCodeId;
    public String smallDrawNativeCodeId;
    public String smallDrawInterstitialCodeId;
    public String smallDrawNoteCodeId;
    public String smallGridCodeId;
    public String smallGridDrawCodeId;
    public String smallGridDrawNativeCodeId;
    //小视频卡片信息流
    public String smallCardCodeId;
    //小视频卡片全屏信息流
    public String smallCardDrawCodeId;
    public String smallCardDrawNativeCodeId;
    //小视频 Grid 样式 信息流 广告
    public String smallStaggeredGridCodeId;
    public String smallStaggeredGridDrawCodeId;
    public String smallStaggeredGridDrawNativeCodeId;

    /**
     * Neither of these two interstitial ids has a ConfigManager getter.
     */
    public String smallDrawHalfScreenInterstitialCodeId;
    public String smallDrawFullScreenInterstitialCodeId;

    //沉浸式bannerAd
    public String drawBannerCodeId;
    //直播间卡片广告id
    public String liveCardAdCodeId;
    //直播列表绘制广告id
    public String livePreviewDrawAdCodeId;
    //直播列表绘制原生广告id
    public String livePreviewDrawNativeAdCodeId;

    /**
     * Builds one line of the form DynamicModel{mInitPartner='…', …} that lists every field in
     * declaration order, each value between single quotes; a null field appears as the text null.
     * The labels carry an m prefix that the field names lack. The last four entries put " = "
     * instead of "=" between label and value, so the separator is not uniform across the output.
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder("DynamicModel{");
        buffer.append("mInitPartner='").append(initPartner).append('\'');
        buffer.append(", mInitSecureKey='").append(initSecureKey).append('\'');
        buffer.append(", mInitAppId='").append(initAppId).append('\'');
        buffer.append(", mInitSiteId='").append(initSiteId).append('\'');
        buffer.append(", mFeedNewsListCodeId='").append(feedNewsListCodeId).append('\'');
        buffer.append(", mFeedRelatedCodeId='").append(feedRelatedCodeId).append('\'');
        buffer.append(", mFeedNewsFirstCodeId='").append(feedNewsFirstCodeId).append('\'');
        buffer.append(", mFeedNewsSecondCodeId='").append(feedNewsSecondCodeId).append('\'');
        buffer.append(", mFeedVideoFirstCodeId='").append(feedVideoFirstCodeId).append('\'');
        buffer.append(", mFeedVideoSecondCodeId='").append(feedVideoSecondCodeId).append('\'');
        buffer.append(", mFeedNewsDrawCodeId='").append(feedNewsDrawCodeId).append('\'');
        buffer.append(", mFeedNewsDrawNativeCodeId='").append(feedNewsDrawNativeCodeId).append('\'');
        buffer.append(", mFeedNewsInterstitialCodeId='")
                .append(feedNewsInterstitialCodeId).append('\'');
        buffer.append(", mFeedNewsOuterListCodeId='").append(feedNewsOuterListCodeId).append('\'');
        buffer.append(", mFeedNewsOuterFirstCodeId='").append(feedNewsOuterFirstCodeId)
                .append('\'');
        buffer.append(", mFeedNewsOuterSecondCodeId='").append(feedNewsOuterSecondCodeId)
                .append('\'');
        buffer.append(", mFeedOuterVideoSecondCodeId='").append(feedOuterVideoSecondCodeId)
                .append('\'');
        buffer.append(", mFeedOuterRelatedCodeId='").append(feedOuterRelatedCodeId).append('\'');
        buffer.append(", mFeedNewsOuterDrawCodeId='").append(feedNewsOuterDrawCodeId).append('\'');
        buffer.append(", mFeedNewsOuterDrawNativeCodeId='")
                .append(feedNewsOuterDrawNativeCodeId).append('\'');
        buffer.append(", mFeedNewsOuterInterstitialCodeId='")
                .append(feedNewsOuterInterstitialCodeId).append('\'');
        buffer.append(", mSmallDrawCodeId='").append(smallDrawCodeId).append('\'');
        buffer.append(", mSmallDrawNativeCodeId='").append(smallDrawNativeCodeId).append('\'');
        buffer.append(", mSmallDrawInterstitialCodeId='")
                .append(smallDrawInterstitialCodeId).append('\'');
        buffer.append(", mSmallDrawNoteCodeId='").append(smallDrawNoteCodeId).append('\'');
        buffer.append(", mSmallGridCodeId='").append(smallGridCodeId).append('\'');
        buffer.append(", mSmallGridDrawCodeId='").append(smallGridDrawCodeId).append('\'');
        buffer.append(", mSmallGridDrawNativeCodeId='")
                .append(smallGridDrawNativeCodeId).append('\'');
        buffer.append(", mSmallCardCodeId='").append(smallCardCodeId).append('\'');
        buffer.append(", mSmallCardDrawCodeId='").append(smallCardDrawCodeId).append('\'');
        buffer.append(", mSmallCardDrawNativeCodeId='")
                .append(smallCardDrawNativeCodeId).append('\'');
        buffer.append(", mSmallStaggeredGridCodeId='")
                .append(smallStaggeredGridCodeId).append('\'');
        buffer.append(", mSmallStaggeredGridDrawCodeId='")
                .append(smallStaggeredGridDrawCodeId).append('\'');
        buffer.append(", mSmallStaggeredGridDrawNativeCodeId='")
                .append(smallStaggeredGridDrawNativeCodeId).append('\'');
        buffer.append(", mSmallDrawHalfScreenInterstitialCodeId='")
                .append(smallDrawHalfScreenInterstitialCodeId).append('\'');
        buffer.append(", mSmallDrawFullScreenInterstitialCodeId='")
                .append(smallDrawFullScreenInterstitialCodeId).append('\'');
        buffer.append(", mDrawBannerCodeId = '")
                .append(drawBannerCodeId).append('\'');
        buffer.append(", mLiveCardAdCodeId = '")
                .append(liveCardAdCodeId).append('\'');
        buffer.append(", mLivePreviewDrawAdCodeId = '")
                .append(livePreviewDrawAdCodeId).append('\'');
        buffer.append(", mLivePreviewDrawNativeAdCodeId = '")
                .append(livePreviewDrawNativeAdCodeId).append('\'');
        buffer.append('}');
        return buffer.toString();
    }
}

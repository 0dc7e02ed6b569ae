/*
 * Ad kinds, each with an event code and a display label. Code that reads these constants by
 * ordinal depends on their order, so reordering them changes which kind each ordinal names.
 */
package com.common.adsdk.config;

/**
 * Ad kinds of the app's ad layer. The order is the one AdIdResolver reads by ordinal (0 splash,
 * 1 banner, 2 interstitial, 3 full-screen interstitial, 4 reward video, 6 self-render feed,
 * 7 feed template, 8 draw feed); VALUE is the code sent with events, DESCRIPTION the label.
 */
public enum AdType {
    /**
     * VALUE does not follow declaration order: SPLASH has ordinal 0 and VALUE 1, while
     * REWARD_VIDEO has ordinal 4 and VALUE 3.
     */
    SPLASH(1, "开屏"),
    BANNER(4, "横幅"),
    INTERSTITIAL(7, "插屏"),
    INTERSTITIALFULL(10, "全屏插屏"),
    REWARD_VIDEO(3, "激励视频"),
    FULL_SCREEN_VIDEO(11, "全屏视频"),
    NEWS_FEED_CUSTOM_RENDER(6, "自渲染信息流"),
    NEWS_FEED_TEMPLATE(5, "模板信息流"),
    DRAW_FEED(8, "Draw信息流");

    public final int VALUE;
    public final String DESCRIPTION;

    AdType(int value, String description) {
        VALUE = value;
        DESCRIPTION = description;
    }
}

/*
 * Seven place kinds; each proxy gives one to its base, e.g. the banner proxy uses
 * PLACE_ATTRIBUTE_BANNER and the native wrapper uses PLACE_ATTRIBUTE_FEED.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

/** Ad place kinds; the name is sent to the backend with ad requests and reports. */
public enum DnPlaceAttribute {
    PLACE_ATTRIBUTE_SPLASH,
    PLACE_ATTRIBUTE_REWARDED_VIDEO,
    PLACE_ATTRIBUTE_BANNER,
    PLACE_ATTRIBUTE_FEED,
    PLACE_ATTRIBUTE_INTERSTITIAL,
    PLACE_ATTRIBUTE_INTERSTITIAL_FULL_SCREEN,
    PLACE_ATTRIBUTE_DRAW
}

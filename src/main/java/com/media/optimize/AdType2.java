package com.media.optimize;

/** Ad kinds named in the facade's event reports (AdEventReporter). */
public enum AdType2 {
    SPLASH,
    BANNER,
    NEWS_FEED_TEMPLATE,
    NEWS_FEED_CUSTOM_RENDER,
    INTERSTITIAL
}

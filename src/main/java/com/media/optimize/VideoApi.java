package com.media.optimize;

/**
 * Addresses of the video tab that are not written inline.
 */
public class VideoApi {
    /** The interstitial-after-reward-video rule (a GameInterstitialBean). */
    public static String interstitialUrl = "https://rules.dev.example/rule/v1/calculate/qukan-videoInterstitial-dev";
}

/*
 * One process-wide instance, created through Holder, holds the context, the event listener and the
 * ad relays as public fields that other classes assign and read. Only the two interstitial getters
 * create their objects on demand; every other field stays null until something assigns it.
 */
package com.media.optimize;

import android.content.Context;

import com.common.adsdk.listener.EventListener;

/**
 * The app's ad relays, one of each kind, kept for reuse, and the app's global event listener.
 */
public class AdConfigManager {

    public static final class Holder {
        public static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    public Context context;
    public EventListener eventListener;
    public SplashAdController splashAdController;
    public SplashAdWrapper splashAdWrapper;
    public RewardVideoAdWrapper rewardVideoLoader;
    public RewardVideoAdWrapper rewardVideoAd;
    public BannerAdLoader bannerLoader;
    public OptimizeFeedTemplateLoader templateLoader;
    public OptimizeFeedTemplateLoader optimizeFeedAdLoader;
    public InterstitialAdLoader2 interstitialAdLoader;
    public OptimizeInterstitialAd2 interstitialAd;

    /**
     * Creates the loader on the first call and returns that same one afterwards, until the field
     * is replaced.
     */
    public InterstitialAdLoader2 getInterstitialLoader() {
        if (interstitialAdLoader == null) {
            interstitialAdLoader = new InterstitialAdLoader2();
        }
        return interstitialAdLoader;
    }

    public OptimizeInterstitialAd2 getInterstitialFullAd() {
        if (interstitialAd == null) {
            interstitialAd = new OptimizeInterstitialAd2();
        }
        return interstitialAd;
    }
}

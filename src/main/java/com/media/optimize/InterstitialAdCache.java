/*
 * Process-wide store for preloaded feed, interstitial and splash ad objects and the splash
 * listener, reached through InstanceHolder.INSTANCE.
 */
package com.media.optimize;

import com.dn.sdk.ad.OptimizeFeedTemplateAd;
import com.dn.sdk.ad.OptimizeInterstitialFullAd;
import com.dn.sdk.ad.OptimizeSplashAd;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;

import java.util.LinkedList;

/**
 * 插屏广告数据 缓存
 */
public class InterstitialAdCache {
    public LinkedList<OptimizeFeedTemplateAd> feedAds = new LinkedList<>(); //信息流
    public LinkedList<OptimizeInterstitialFullAd> interstitialAds = new LinkedList<>(); //插屏
    public OptimizeSplashAd splashAd; //开屏广告数据
    public DnOptimizeSplashAdListener splashListener;

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used; the lists are plain LinkedLists with no
         * synchronization.
         */
        public static final InterstitialAdCache INSTANCE = new InterstitialAdCache();
    }
}

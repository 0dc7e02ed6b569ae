// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// loads every ad type; each answer comes on the main looper, filled (adNum plain ads) or
// with a no-fill error by the rule in standin.ads.StandInAds (the id is the scene's posId).
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import standin.ads.StandInAds;

public class KsLoadManager {

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    /** Posts the answer: onFill with scene.adNum new ads, or onError(no fill). */
    private static <T> void answer(KsScene scene, Supplier<T> ad, ErrorListener error,
                                   Consumer<List<T>> onFill) {
        if (!StandInAds.fills(String.valueOf(scene.posId))) {
            StandInAds.post(() -> error.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG));
            return;
        }
        final List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(ad.get());
        }
        StandInAds.post(() -> onFill.accept(ads));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener l) {
        answer(scene, KsNativeAd::new, l::onError, l::onNativeAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener l) {
        answer(scene, KsDrawAd::new, l::onError, l::onDrawAdLoad);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        answer(scene, KsInterstitialAd::new, l::onError, ads -> {
            l.onRequestResult(ads.size());
            l.onInterstitialAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        answer(scene, KsRewardVideoAd::new, l::onError, ads -> {
            // Both come at once here, whereas the KS SDK calls onRewardVideoResult when the ad
            // data arrives and onRewardVideoAdLoad only later, once the video is cached.
            l.onRewardVideoResult(ads);
            l.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        answer(scene, KsSplashScreenAd::new, l::onError, ads -> {
            l.onRequestResult(1);
            l.onSplashScreenAdLoad(ads.get(0));
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        answer(scene, KsFeedAd::new, l::onError, l::onFeedAdLoad);
    }
}

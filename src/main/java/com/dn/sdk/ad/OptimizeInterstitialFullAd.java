/*
 * Wraps one full-screen interstitial native. The interstitialFullAdListener field goes to the
 * mediation layer, relays each callback to adListener when one is set, and keeps
 * InterstitialAdCache in step. A cache-type instance joins interstitialAds on onAdCached, and any
 * instance leaves it on onAdError. cacheValid gates showAd, so each ad shows at most once.
 */
package com.dn.sdk.ad;

import android.app.Activity;

import com.dn.sdk.listener.OptimizeInterstitialFullListener;
import com.media.optimize.InterstitialAdCache;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/**
 * A full-screen interstitial loading or loaded on one native. Its callbacks go to adListener; a
 * cached one (isCache) puts itself into InterstitialAdCache once its video is cached, and showAd()
 * shows it once.
 */
public class OptimizeInterstitialFullAd {

    /**
     * Both fields may be replaced after construction. Callbacks read adListener at each event, so
     * swapping it redirects all later events.
     */
    public Activity activity;
    public OptimizeInterstitialFullListener adListener;
    private final ObvaDexAdNative adNative;
    private final boolean isCache;
    /**
     * Both flags only ever go from false to true, so once either is set the instance never becomes
     * valid again.
     */
    private volatile boolean failed;
    private volatile boolean shown;

    public final ObvaDexAdNative.InterstitialFullAdListener interstitialFullAdListener = new ObvaDexAdNative.InterstitialFullAdListener() {
        @Override
        public void onAdLoad() {
            if (adListener != null) {
                adListener.onAdLoad();
            }
        }

        @Override
        public void onAdCached() {
            // The contains check keeps the ad from being listed twice if onAdCached fires again.
            // Instances that are not cache-type are never added.
            if (isCache && !InterstitialAdCache.InstanceHolder.INSTANCE.interstitialAds.contains(OptimizeInterstitialFullAd.this)) {
                InterstitialAdCache.InstanceHolder.INSTANCE.interstitialAds.add(OptimizeInterstitialFullAd.this);
            }
            if (adListener != null) {
                adListener.onAdCached();
            }
        }

        @Override
        public void onAdShow() {
            if (adListener != null) {
                adListener.onAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (adListener != null) {
                adListener.onAdClose();
            }
        }

        @Override
        public void onAdComplete() {
            if (adListener != null) {
                adListener.onAdComplete();
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            // Marked failed before removal, so cacheValid rejects it even for a holder that
            // already took it out of the cache.
            failed = true;
            InterstitialAdCache.InstanceHolder.INSTANCE.interstitialAds.remove(OptimizeInterstitialFullAd.this);
            if (adListener != null) {
                adListener.onAdError(code, msg);
            }
        }

        @Override
        public void onAdShowFail(int code, String msg) {
            if (adListener != null) {
                adListener.onAdShowFail(code, msg);
            }
        }

        @Override
        public void onAdVideoError(int code, String msg) {
            if (adListener != null) {
                adListener.onAdVideoError(code, msg);
            }
        }

        @Override
        public void onAdStatus(int code, Object o) {
            if (adListener != null) {
                adListener.onAdStatus(code, o);
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            if (adListener != null) {
                adListener.onRewardVerify(rewardVerify);
            }
        }

        @Override
        public void onSkippedVideo() {
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        }
    };

    public OptimizeInterstitialFullAd(Activity activity, ObvaDexAdNative adNative, boolean isCache) {
        this.activity = activity;
        this.adNative = adNative;
        this.isCache = isCache;
    }

    /** Not failed and not shown yet. */
    public boolean cacheValid() {
        // adNative is final, so passing null to the constructor leaves the ad invalid for good.
        return adNative != null && !failed && !shown;
    }

    public void showAd() {
        if (cacheValid()) {
            // shown is set before the show call, so any second showAd does nothing. The ad is not
            // removed from interstitialAds here; cacheValid alone blocks a repeat.
            shown = true;
            adNative.showInterstitialFullAd();
        }
    }
}

/*
 * Bridges the mediation layer's template callbacks to a listener the app attaches later.
 * getObvaDexTemplateListener is what the loader receives, and onAdLoad stores the views and adds
 * the ad to the shared cache. Every other callback is relayed only after setListener has been
 * called.
 */
package com.dn.sdk.ad;

import android.view.View;

import com.dn.sdk.listener.DnOptimizeFeedTemplateAdListener;
import com.media.optimize.InterstitialAdCache;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

import java.util.List;

/**
 * A preloaded feed template: when its views arrive it joins InterstitialAdCache.feedAds; the
 * listener set when it is taken from there gets its later callbacks.
 */
public class OptimizeFeedTemplateAd {

    private List<View> views;
    /**
     * Null until the app sets one. Events that arrive earlier are dropped, not queued.
     */
    private DnOptimizeFeedTemplateAdListener listener;

    private final ObvaDexAdNative.ObvaDexTemplateListener templateListener = new ObvaDexAdNative.ObvaDexTemplateListener() {
        @Override
        public void onAdLoad(List<View> list) {
            // onAdLoad is never relayed to listener; the app reads the views through getView
            // instead. A null or empty list is still stored, but only a non-empty one adds the ad
            // to the cache.
            views = list;
            if (list != null && !list.isEmpty()) {
                // The cache holds this wrapper, not the views.
                InterstitialAdCache.InstanceHolder.INSTANCE.feedAds.add(OptimizeFeedTemplateAd.this);
            }
        }

        @Override
        public void onAdShow() {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdExposure() {
            if (listener != null) {
                listener.onAdExposure();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdError(int code, String msg) {
            if (listener != null) {
                listener.onAdError(code, msg);
            }
        }

        @Override
        public void onAdStatus(int code, Object o) {
            if (listener != null) {
                listener.onAdStatus(code, o);
            }
        }
    };

    public List<View> getView() {
        return views;
    }

    public void setListener(DnOptimizeFeedTemplateAdListener listener) {
        this.listener = listener;
    }

    public ObvaDexAdNative.ObvaDexTemplateListener getObvaDexTemplateListener() {
        return templateListener;
    }
}

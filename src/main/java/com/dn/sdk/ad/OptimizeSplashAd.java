/*
 * Tracks the load state of one splash ad on a native. The loader calls setLoading(true), then
 * setLoaded with the outcome, and showAd calls showSplash only once isReady sees a successful
 * load.
 */
package com.dn.sdk.ad;

import android.app.Activity;

import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/** A splash ad loaded into RequestInfo's container, to be shown later (hot boot). */
public class OptimizeSplashAd {

    private final Activity activity;
    private final RequestInfo requestInfo;
    private final ObvaDexAdNative adNative;
    private volatile boolean loading;
    private volatile boolean loaded;

    public OptimizeSplashAd(Activity activity, RequestInfo requestInfo, ObvaDexAdNative adNative) {
        this.activity = activity;
        this.requestInfo = requestInfo;
        this.adNative = adNative;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Both a failed load, after setLoaded(false), and a load still running read as not ready.
     */
    public boolean isReady() {
        return loaded && adNative != null;
    }

    /** The load ended: loaded (true) or failed (false); either way it is no longer loading. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        this.loading = false;
    }

    /**
     * No shown flag is kept, so it can show again while loaded stays true.
     */
    public void showAd() {
        if (isReady()) {
            adNative.showSplash();
        }
    }
}

/*
 * Holds one activity's interstitial request and the native that loads it. The loader sets
 * adLoading around the load, and showAd calls the native's showInterstitial only while isReady
 * holds.
 */
package com.dn.sdk.ad;

import android.app.Activity;

import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;

/**
 * A preloaded interstitial of one activity: ready once the native that loaded it is set and
 * loading has ended; showAd() shows it.
 */
public class OptimizeInterstitialAd {

    private Activity activity;
    private ObvaDexAdNative adNative;
    private RequestInfo requestInfo;
    private final int taskId;
    /**
     * volatile, so a write on one thread is seen by later reads on another.
     */
    private volatile boolean adLoading;

    public OptimizeInterstitialAd(Activity activity, ObvaDexAdNative adNative, RequestInfo requestInfo, int taskId) {
        this.activity = activity;
        this.adNative = adNative;
        this.requestInfo = requestInfo;
        this.taskId = taskId;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isAdLoading() {
        return adLoading;
    }

    public void setAdLoading(boolean adLoading) {
        this.adLoading = adLoading;
    }

    /**
     * Ready means a native is set and no load is running. An instance built with a native and
     * never marked loading is ready at once.
     */
    public boolean isReady() {
        return adNative != null && !adLoading;
    }

    public void setObvaDexNative(ObvaDexAdNative adNative) {
        this.adNative = adNative;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Does nothing when not ready. No shown flag is kept, so a repeat call shows again.
     */
    public void showAd() {
        if (isReady()) {
            adNative.showInterstitial();
        }
    }
}

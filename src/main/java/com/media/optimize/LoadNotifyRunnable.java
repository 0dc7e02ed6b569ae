/*
 * Runnable that calls the wrapped interstitial listener's onAdLoad when run, so that callback can
 * be posted to a handler with a delay.
 */
package com.media.optimize;

import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;

/**
 *  具体的加载通知回调实现
 */
public class LoadNotifyRunnable implements Runnable {

    public LoadNotifyRunnable(DnOptimizeInterstitialAdListener iListener) {
        this.listener = iListener;
    }

    public final DnOptimizeInterstitialAdListener listener;

    @Override
    public void run() {
        listener.onAdLoad();
    }
}

/*
 * Runnable posted after a cached ad is shown; when run, it preloads a replacement interstitial ad
 * for the stored activity and request, with no listener attached.
 */
package com.media.optimize;

import android.app.Activity;

import com.dn.sdk.loadAd.RequestInfo;

public class ShowAdTask implements Runnable {

    public final Activity activity;
    public final RequestInfo requestInfo;

    public ShowAdTask(Activity activity, RequestInfo requestInfo) {
        this.activity = activity;
        this.requestInfo = requestInfo;
    }

    @Override
    public void run() {
        new InterstitialAdLoader().loadAndShowAd(activity, requestInfo, true, null);
    }
}

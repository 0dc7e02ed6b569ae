/*
 * Holds a request's info and ad kind and forwards each event to the registered track listener;
 * when none is registered, report does nothing.
 */
package com.media.optimize;

import com.dn.sdk.count.OptimizeEventTrackListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;

/**
 * One ad request as the facade tracks it: its events go to the app's OptimizeEventTrackListener
 * (OptimizeAdLoadManager.registerEventTrackListener), when one is registered.
 */
public class AdRequest2 {

    public final RequestInfo requestInfo;
    public final AdType2 adType;

    public AdRequest2(RequestInfo requestInfo, AdType2 adType) {
        this.requestInfo = requestInfo;
        this.adType = adType;
    }

    public void report(String event) {
        OptimizeEventTrackListener trackListener = OptimizeAdLoadManager.getInstance().getTrackListener();
        if (trackListener != null) {
            // A null requestInfo or adType becomes a null argument instead of a
            // NullPointerException. The kind is sent as the enum's name, such as REWARD_VIDEO.
            trackListener.onEvent(event, requestInfo == null ? null : requestInfo.getPositionIdMain(),
                    adType == null ? null : adType.name());
        }
    }
}

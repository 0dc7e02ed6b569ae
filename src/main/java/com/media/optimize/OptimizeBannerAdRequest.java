/*
 * Adds no behaviour of its own; it passes the request info and ad type to AdRequest2.
 */
package com.media.optimize;

import com.dn.sdk.loadAd.RequestInfo;

/** The tracked request of a banner (BannerAdListenerProxy reports its events through it). */
public class OptimizeBannerAdRequest extends AdRequest2 {

    public OptimizeBannerAdRequest(RequestInfo requestInfo, AdType2 adType) {
        super(requestInfo, adType);
    }
}

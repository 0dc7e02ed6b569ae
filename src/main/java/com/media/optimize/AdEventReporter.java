/*
 * The first event is reported inside the constructor, so every instance has already sent it once
 * construction returns.
 */
package com.media.optimize;

import com.dn.sdk.loadAd.RequestInfo;

/**
 * The tracked request the facade's loaders make: it reports its first event ("adLoading",
 * "adActivity") when made, then the show, click and close of the ad.
 */
public class AdEventReporter extends OptimizeBannerAdRequest {

    public AdEventReporter(RequestInfo requestInfo, AdType2 adType, String event) {
        super(requestInfo, adType);
        report(event);
    }
}

/*
 * Receives the result of an offer-wall list request: the ads on success, or a
 * DnIntegralIntegralError on failure.
 */
package com.obvadex.ads.mediation.v2.integral.api;

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;

import java.util.List;

/**
 * The answer of an offer-wall list request.
 */
public interface DnIntegralHttpCallBack {
    void onSuccess(List<DnIntegralNativeAd> list);

    void onError(DnIntegralIntegralError error);
}

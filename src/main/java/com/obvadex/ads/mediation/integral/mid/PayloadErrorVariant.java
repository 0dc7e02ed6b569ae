package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.CacheResponse;

/**
 * Passes the CacheResponse to the PayloadErrorBase constructor.
 */
public class PayloadErrorVariant extends PayloadErrorBase {
    public PayloadErrorVariant(CacheResponse response) {
        super(response);
    }
}

package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.CacheResponse;

/**
 * Passes the CacheResponse to the PayloadException constructor.
 */
public class PayloadErrorVariant extends PayloadException {
    public PayloadErrorVariant(CacheResponse response) {
        super(response);
    }
}

/*
 * PayloadException subtype that carries a CacheResponse as its payload.
 */
package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.CacheResponse;

public class PayloadErrorSubclass extends PayloadException {
    public PayloadErrorSubclass(CacheResponse response) {
        super(response);
    }
}

/*
 * Exception that may carry a CacheResponse. When the payload is present, its data becomes the
 * message; otherwise the normal message or cause applies.
 */
package com.obvadex.ads.mediation.integral.mid;

import androidx.annotation.Nullable;

import com.media.optimize.CacheResponse;

public class PayloadException extends Exception {
    public final CacheResponse payload;

    public PayloadException() {
        payload = null;
    }

    public PayloadException(CacheResponse payload) {
        this.payload = payload;
    }

    public PayloadException(Throwable cause) {
        super(cause);
        payload = null;
    }

    @Nullable
    @Override
    public String getMessage() {
        // The payload takes priority over any message or cause set through super.
        if (payload != null) {
            return new String(payload.data);
        }
        return super.getMessage();
    }
}

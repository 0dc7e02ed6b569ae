/*
 * Holder class whose only member is the two-outcome callback HttpRequests reports through.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.PayloadException;

public final class HttpUtils {

    /**
     * The answer of an HttpRequests call: the body text, or the failure (with the response as
     * its payload when the server answered with an error status).
     */
    public interface Callback<T> {
        void onSuccess(T data);

        void onError(PayloadException e);
    }
}

/*
 * Works on both sides of the call. The request is forced to the network, and the response headers
 * are rewritten so that a cache further down the chain does not store the body.
 */
package com.media.optimize;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * NO_CACHE: the request asks the server, and the response is marked not to be stored.
 */
public class NoCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", "no-store")
                .removeHeader("Pragma")
                .build();
    }
}

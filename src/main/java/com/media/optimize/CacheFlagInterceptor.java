/*
 * Per-request cache switches, set through setters that return this so they chain. cacheOnly takes
 * precedence: the request is forced onto the cache and the other flags are not looked at.
 */
package com.media.optimize;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies a request's cache flags, which HttpRequest.build sets on it: cacheOnly answers from the
 * cache alone, cacheEnabled false keeps the response out of the cache.
 */
public class CacheFlagInterceptor implements Interceptor {
    public boolean cacheEnabled = true;
    public boolean cacheIfNone;
    public boolean cacheOnly;

    public CacheFlagInterceptor cacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public CacheFlagInterceptor cacheIfNone(boolean cacheIfNone) {
        this.cacheIfNone = cacheIfNone;
        return this;
    }

    public CacheFlagInterceptor cacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (cacheOnly) {
            // With FORCE_CACHE, OkHttp answers with a 504 when nothing is cached, and does not use
            // the network.
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
        }
        if (!cacheEnabled) {
            // no-store keeps this response out of the cache. The request still goes to the network
            // as usual.
            request = request.newBuilder().cacheControl(new CacheControl.Builder().noStore().build()).build();
        }
        return chain.proceed(request);
    }
}

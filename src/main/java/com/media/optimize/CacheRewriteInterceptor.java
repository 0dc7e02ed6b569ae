/*
 * Whatever the server sent, the response's Cache-Control is replaced with the configured value.
 * That value decides how long OkHttp's cache treats the response as fresh.
 */
package com.media.optimize;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * DEFAULT cache mode, network side: the server's response gets the request's cache control
 * (e.g. "max-age=60"), so OkHttp's cache keeps it for that long.
 */
public class CacheRewriteInterceptor implements Interceptor {
    public final Context context;
    public final String cacheControlValue;

    public CacheRewriteInterceptor(Context context, String cacheControlValue) {
        this.context = context;
        this.cacheControlValue = cacheControlValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .header("Cache-Control", cacheControlValue)
                .removeHeader("Pragma")
                .build();
    }
}

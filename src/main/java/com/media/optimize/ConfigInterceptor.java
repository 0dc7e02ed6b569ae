/*
 * Every request passing through gets the build's app identification as a header. header() replaces
 * a value already set under that name, so only one is sent.
 */
package com.media.optimize;

import com.priteren.daemon.core.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rules-engine config calls: names the app whose rules are calculated.
 */
public class ConfigInterceptor implements Interceptor {
    public static final String HEADER_APP = "X-App-Identification";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(HEADER_APP, BuildConfig.APP_IDENTIFICATION)
                .build();
        return chain.proceed(request);
    }
}

/*
 * OkHttp interceptor that rebuilds every outgoing request with extra headers before passing it
 * down the chain. Common headers from the configured NetworkProvider go on first, skipping null
 * values, and the given HttpHeaders go on second. Because Request.Builder.header replaces an
 * earlier value with the same name, the second set wins. Headers already on the original request
 * stay unless one of these sets replaces them.
 */
package com.media.optimize;

import com.obvadex.network.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the request's headers and the provider's common headers (a request's own header wins).
 */
public class HeaderInterceptor implements Interceptor {
    public final HttpHeaders headers;

    public HeaderInterceptor(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        NetworkProvider provider = HttpClientConfig.getInstance().networkProvider;
        Map<String, String> common = provider == null ? null : provider.getCommonHeaders();
        if (common != null) {
            for (Map.Entry<String, String> entry : common.entrySet()) {
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}

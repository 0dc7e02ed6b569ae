/*
 * Reads the common params from the HttpClientConfig singleton's network provider on every call, so
 * a provider set later is used, and encodes them with Uri.Builder.
 */
package com.media.optimize;

import android.net.Uri;

import java.util.Map;

/**
 * The common parameters as a query string, "?k=v&k2=v2" (empty when there are none). The rules
 * engine URLs append it; debug adds "debug=1".
 */
public final class QueryParams {

    public static String build(boolean debug) {
        Uri.Builder builder = new Uri.Builder();
        NetworkProvider provider = HttpClientConfig.getInstance().networkProvider;
        // With no provider, or a null params map, only the debug flag can end up in the query.
        if (provider != null) {
            Map<String, String> params = provider.getCommonParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value drops the whole entry: {uid=7, ch=null} gives "?uid=7".
                    if (entry.getValue() != null) {
                        builder.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        if (debug) {
            builder.appendQueryParameter("debug", "1");
        }
        // getEncodedQuery gives null when nothing was appended; null and empty both map to "".
        String query = builder.build().getEncodedQuery();
        return query == null || query.isEmpty() ? "" : "?" + query;
    }
}

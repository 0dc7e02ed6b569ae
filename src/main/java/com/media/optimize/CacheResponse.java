package com.media.optimize;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CacheResponse {
    /**
     * The response headers.
     */
    @Nullable
    public final Map<String, String> headers;

    /**
     * The response headers as a list.
     */
    @Nullable
    public final List<Header> headerList;
    public final boolean cacheable;
    /**
     * The response data.
     */
    public byte[] data;
    /**
     * Converts headers represented as a {@link List} of {@link Header}s to a case-insensitive {@link Map}.
     */
    @Nullable
    public static Map<String, String> headersToMap(@Nullable List<Header> allHeaders) {
        // A null list gives null and an empty list gives an immutable empty map.
        if (allHeaders == null) {
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        // Lookups ignore the case of the name. For duplicate names the last value wins, so "A: 1"
        // then "a: 2" keeps "2" under the key "A".
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            headers.put(header.name, header.value);
        }
        return headers;
    }
    public CacheResponse(byte[] data, @Nullable Map<String, String> headers,
                         @Nullable List<Header> allHeaders, boolean cacheable) {
        this.data = data;
        this.headers = headers;
        // This is a read-only view, so later changes to the passed list still show through.
        this.headerList =
                allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.cacheable = cacheable;
    }

}

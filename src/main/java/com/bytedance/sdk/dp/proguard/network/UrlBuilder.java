/*
 * Collects query parameters in insertion order, with several values allowed per key, and joins
 * them onto an optional base URL. The add methods turn each value into text and append it to that
 * key's list. build then encodes keys and values with URLEncoder in UTF-8 through buildQuery, and
 * joins them with '?' or '&' depending on whether the base already contains a query mark.
 */
package com.bytedance.sdk.dp.proguard.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UrlBuilder {
    /**
     * LinkedHashMap keeps keys in first-insertion order; a repeated key appends to its existing
     * list and keeps its position.
     */
    public final Map<String, List<String>> params;
    public String baseUrl;

    public UrlBuilder() {
        this.params = new LinkedHashMap<>();
        this.baseUrl = null;
    }

    public UrlBuilder(String url) {
        this.params = new LinkedHashMap<>();
        this.baseUrl = url;
    }

    public String build() {
        // With no parameters the base is returned as is, which is null after the no-argument
        // constructor.
        if (this.params.isEmpty()) {
            return this.baseUrl;
        }
        String buildQuery = buildQuery(this.params, "UTF-8");
        if (this.baseUrl != null && this.baseUrl.length() != 0) {
            // 63 is the character code of '?'. Example: base /a with a=[1] and b=[x y] gives
            // /a?a=1&b=x+y, while base /a?z=0 gives /a?z=0&a=1&b=x+y.
            if (this.baseUrl.indexOf(63) >= 0) {
                buildQuery = this.baseUrl + "&" + buildQuery;
            } else {
                buildQuery = this.baseUrl + "?" + buildQuery;
            }
        }
        return buildQuery;
    }

    public String buildQuery(Map<String, List<String>> params, String charset) {
        StringBuilder queryBuilder = new StringBuilder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            String key = encode(param.getKey(), charset);
            List<String> value = param.getValue();
            if (value != null && value.size() > 0) {
                for (String item : value) {
                    String content = null;
                    if (item != null) {
                        content = encode(item, charset);
                    }
                    if (queryBuilder.length() > 0) {
                        queryBuilder.append("&");
                    }
                    queryBuilder.append(key);
                    // A null item, or one that encodes to empty, emits the key alone: key k with
                    // values 1, "" and null gives k=1&k&k.
                    if (content != null && !content.isEmpty()) {
                        queryBuilder.append("=").append(content);
                    }
                }
            }
        }
        return queryBuilder.toString();
    }

    private String encode(String value, String charset) {
        try {
            // A null charset falls back to ISO-8859-1; an unsupported charset name is rethrown as
            // IllegalArgumentException.
            return URLEncoder.encode(value, charset == null ? "ISO-8859-1" : charset);
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public void addString(String key, String value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        // String.valueOf turns a null value into the text null, so the add methods never store
        // null items.
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    public void addInt(String key, int value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    public void addDouble(String key, double value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    @Override
    public String toString() {
        return build();
    }
}

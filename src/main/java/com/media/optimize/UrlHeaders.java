/*
 * Pairs a URL with a header map in final fields; the map is stored as given, not copied.
 */
package com.media.optimize;

import java.util.Map;

public class UrlHeaders {

    public final String url;
    public final Map<String, String> headers;

    public UrlHeaders(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}

/*
 * Ordered header map for a request. put ignores a null key or value, and put(HttpHeaders) copies
 * another set in.
 */
package com.obvadex.network.model;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The headers a request adds, in insertion order.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            // A key that is already present takes the new value but keeps its first position, as
            // LinkedHashMap does.
            headersMap.putAll(headers.headersMap);
        }
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    /**
     * For example "zh-CN,zh;q=0.8" for Locale.CHINA.
     */
    public static String getAcceptLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Without a country only the language comes back, for example "en".
        if (TextUtils.isEmpty(locale.getCountry())) {
            return language;
        }
        return language + "-" + locale.getCountry() + "," + language + ";q=0.8";
    }

    public static String getUserAgent() {
        // Reads the platform's http.agent system property, which is null when unset.
        return System.getProperty("http.agent");
    }
}

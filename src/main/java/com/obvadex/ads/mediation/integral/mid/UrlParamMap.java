/*
 * Insertion-ordered map of String parameters that renders itself as a query string. buildQuery
 * joins entries as key=value with '&' and encodes each part with the given charset; toString gives
 * the unencoded form.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.text.TextUtils;

import com.media.optimize.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParamMap<K, V> extends LinkedHashMap<String, String> {


    /**
     * A null encoding or an empty component is returned unchanged; an unknown charset name becomes
     * a RuntimeException.
     */
    public final String encodeComponent(final String component, final String encoding) {
        if (encoding == null || TextUtils.isEmpty(component)) {
            return component;
        }
        try {
            return URLEncoder.encode(component, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringUtils.concatStrings("Encoding not supported: ", encoding), e);
        }
    }

    public final String buildQuery(final String encoding) {
        if (isEmpty()) {
            return "";
        }
        final StringBuilder result = new StringBuilder();
        for (final Map.Entry<String, String> parameter : this.entrySet()) {
            // Entries with a null key or value are skipped. Example with UTF-8: a=1, b=null, c="x
            // y" gives "a=1&c=x+y".
            if (parameter.getKey() == null || parameter.getValue() == null) {
                continue;
            }
            result.append(encodeComponent(parameter.getKey(), encoding));
            result.append('=');
            result.append(encodeComponent(parameter.getValue(), encoding));
            result.append('&');
        }
        // Drops the trailing '&'; if every entry was skipped, the result is empty.
        return result.length() == 0 ? "" : result.substring(0, result.length() - 1);
    }

    @Override
    public String toString() {
        return buildQuery(null);
    }
}

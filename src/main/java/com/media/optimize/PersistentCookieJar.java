/*
 * Keeps OkHttp cookies in memory in buckets keyed by the URL's host plus its first path segment,
 * and mirrors persistent ones into SharedPreferences. All instances share one static CookieStore.
 * Its cookies map holds, per bucket, a map from "name@domain" to cookie. Its preferences hold, per
 * bucket, a comma-joined list of those keys, plus each persistent cookie serialized to a hex
 * string. Requests read the request URL's bucket and the bare host's bucket, and responses write
 * into the response URL's bucket.
 */
package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obvadex.network.cookie.SerializableOkHttpCookies;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    /**
     * This is shared by every instance. Only the first constructor call creates it, so later
     * Context arguments do not rebuild it.
     */
    public static CookieStore cookieStore;

    /**
     * Every constructor call overwrites this, so it holds the most recently passed Context.
     */
    public static Context context;

    public PersistentCookieJar(Context context) {
        PersistentCookieJar.context = context;
        if (cookieStore == null) {
            cookieStore = new CookieStore(context);
        }
    }

    /**
     * Get all the cookies from the store that match {@code url}. If no cookies are found this
     * method returns an empty list (not null).
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        CookieStore store = PersistentCookieJar.cookieStore;
        ArrayList<Cookie> result = new ArrayList<>();
        List<String> segments = url.pathSegments();
        // 以 host 加第一段路径作为存储键
        String key = url.host();
        // Without path segments the key is the host alone.
        if (segments.size() > 0) {
            key = StringUtils.buildStringPair(key, "/").append(segments.get(0)).toString();
        }
        if (store.cookies.containsKey(key)) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : store.cookies.get(key).values()) {
                // Only cookies from the path bucket that have not expired at this moment are
                // returned; an expiresAt equal to now still counts.
                if (cookie.expiresAt() >= now) {
                    result.add(cookie);
                }
            }
        }
        // The cookies a request was built with (HttpRequest) are held under their domain.
        if (store.cookies.containsKey(url.host())) {
            // Cookies in the host bucket are added without an expiry check.
            result.addAll(store.cookies.get(url.host()).values());
        }
        return result;
    }

    /**
     * Save all the cookies in memory. Persistent cookies are also written to the preferences,
     * others are removed from them.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list leaves both the memory store and the preferences untouched.
        if (cookies == null || cookies.size() <= 0) {
            return;
        }
        for (Cookie cookie : cookies) {
            CookieStore store = PersistentCookieJar.cookieStore;
            String encoded = null;
            List<String> segments = url.pathSegments();
            String key = url.host();
            if (segments.size() > 0) {
                key = StringUtils.buildStringPair(key, "/").append(segments.get(0)).toString();
            }
            String cookieKey = cookie.name() + "@" + cookie.domain();
            if (!store.cookies.containsKey(key)) {
                store.cookies.put(key, new ConcurrentHashMap<>());
            }
            if (store.cookies.containsKey(key)) {
                store.cookies.get(key).remove(cookieKey);
            }
            store.cookies.get(key).put(cookieKey, cookie);
            if (cookie.persistent()) {
                SharedPreferences.Editor editor = store.preferences.edit();
                // The index entry joins every key now in the bucket, non-persistent ones included.
                editor.putString(key, TextUtils.join(",", ((AbstractMap) store.cookies.get(key)).keySet()));
                SerializableOkHttpCookies serializable = new SerializableOkHttpCookies(cookie);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    new ObjectOutputStream(stream).writeObject(serializable);
                    // 序列化后的字节转成大写十六进制字符串
                    byte[] bytes = stream.toByteArray();
                    StringBuilder builder = new StringBuilder(bytes.length * 2);
                    for (byte value : bytes) {
                        int unsigned = value & 0xff;
                        if (unsigned < 16) {
                            builder.append('0');
                        }
                        builder.append(Integer.toHexString(unsigned));
                    }
                    // Each byte becomes two hex digits, with a leading zero for values below 16,
                    // so byte 0x0a gives "0A" and byte -1 gives "FF".
                    encoded = builder.toString().toUpperCase(Locale.US);
                } catch (IOException e) {
                    // On failure only the message is logged. The encoded value stays null and is
                    // still passed to putString below.
                    NetLogger.log(StringUtils.buildFromString("IOException in encodeCookie").append(e.getMessage()).toString());
                }
                editor.putString(cookieKey, encoded);
                editor.apply();
                // This skips the removal branch below, which applies only to non-persistent
                // cookies.
                continue;
            }
            // For a non-persistent cookie, the cookie entry is dropped from preferences and the
            // index entry lists only persistent cookies, but the in-memory copy is kept.
            SharedPreferences.Editor editor = store.preferences.edit();
            List<String> persisted = new ArrayList<>();
            for (Map.Entry<String, Cookie> held : store.cookies.get(key).entrySet()) {
                if (held.getValue().persistent()) {
                    persisted.add(held.getKey());
                }
            }
            // When no persistent cookie is left in the bucket, the index key is removed rather
            // than set to an empty list.
            if (persisted.isEmpty()) {
                editor.remove(key);
            } else {
                editor.putString(key, TextUtils.join(",", persisted));
            }
            editor.remove(cookieKey);
            editor.apply();
        }
    }
}

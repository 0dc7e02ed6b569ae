/*
 * All cookies are loaded at construction into a map of maps that is safe for concurrent use.
 * Preference keys without "@" are store keys, and their values are comma-separated lists of cookie
 * keys. Keys with "@" are the cookies themselves; the outer loop skips them and reads them by
 * name. A cookie that is missing, cannot be decoded or has expired is left out, and a store key
 * left with no cookies gets no entry. Entries in preferences are only read here, not rewritten.
 */
package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obvadex.network.cookie.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;

/**
 * The cookies of PersistentCookieJar: in memory by store key (host plus first path segment), then
 * by name@domain. The saved ones are read back from preferences when the store is made: each
 * store key lists its cookie keys, and each cookie key holds the hex of a
 * SerializableOkHttpCookies.
 */
public class CookieStore {
    public static final String PREFS_NAME = "http_cookie_prefs";

    public final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new ConcurrentHashMap<>();
    public final SharedPreferences preferences;

    public CookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object names = entry.getValue();
            // Non-string values are skipped as well as cookie entries, so only lists of names make
            // store keys.
            if (!(names instanceof String) || entry.getKey().contains("@")) {
                continue;
            }
            ConcurrentHashMap<String, Cookie> map = new ConcurrentHashMap<>();
            for (String name : TextUtils.split((String) names, ",")) {
                Cookie cookie = decode(preferences.getString(name, null));
                // Expiry is compared against the current time once, at load. A cookie that expires
                // later stays in memory.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    map.put(name, cookie);
                }
            }
            if (!map.isEmpty()) {
                cookies.put(entry.getKey(), map);
            }
        }
    }

    /**
     * Turns each pair of hex digits into one byte, for example "0aff" gives 0x0a and (byte) 0xff =
     * -1. It then reads back a serialized SerializableOkHttpCookies. A null or odd-length string
     * gives null before any parsing starts.
     */
    private static Cookie decode(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (Exception e) {
            NetLogger.log("decodeCookie: " + e.getMessage());
            return null;
        }
    }
}

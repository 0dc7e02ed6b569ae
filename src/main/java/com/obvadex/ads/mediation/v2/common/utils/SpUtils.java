/*
 * Reads one value from the "obvadex_cache" preferences, choosing the typed getter by the runtime
 * type of the default.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences of the mediation layer ("obvadex_cache", the file com.media.optimize reads too). */
public final class SpUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE);
    }

    public static Object getParam(Context context, String key, Object def) {
        SharedPreferences sp = prefs(context);
        // The default decides the type: getParam(ctx, "k", 0) reads an int, while "" reads a
        // string. A stored value of another type makes the typed getter throw ClassCastException.
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        // Any other default, such as a String, is passed as a string default through toString; a
        // null default stays null.
        return sp.getString(key, def == null ? null : def.toString());
    }
}

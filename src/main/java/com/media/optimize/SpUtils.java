/*
 * Typed helpers over one private SharedPreferences file. getParam chooses the getter from the
 * runtime type of the default, and put chooses the setter from the runtime type of the value.
 * getBoolean, getString and put use the application from AppUtils, while getParam uses the context
 * it is given.
 */
package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储：同意协议、token、用户信息等都写在这一个文件里
 */
public class SpUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs(AppUtils.getApplication()).getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs(AppUtils.getApplication()).getString(key, defValue);
    }

    /**
     * 按默认值的类型读取
     */
    public static Object getParam(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        // The default's type picks the getter: getParam(ctx, "n", 5) calls getInt and returns an
        // Integer. If the key holds another type, the platform getter throws ClassCastException.
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other default, such as a Double 1.5, is read as a String with the default "1.5"; a
        // null default stays null.
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    /**
     * 按值的类型保存
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs(AppUtils.getApplication()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types with no typed setter, such as Double, are saved as their String.valueOf text
            // and must be read back as strings.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background, and returns no
        // success flag.
        editor.apply();
    }
}

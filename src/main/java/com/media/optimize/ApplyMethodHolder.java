/*
 * Looks up SharedPreferences.Editor.apply by reflection once, when the class initializes, and
 * exposes it as APPLY_METHOD, which stays null if that lookup throws.
 */
package com.media.optimize;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class ApplyMethodHolder {
    public static final Method APPLY_METHOD;

    static {
        Method applyMethod = null;
        try {
            applyMethod = SharedPreferences.Editor.class.getMethod("apply");
        } catch (Exception e) {
            /* Don't use apply */
        }
        APPLY_METHOD = applyMethod;
    }
}

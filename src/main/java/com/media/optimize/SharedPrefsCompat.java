/*
 * Looks up Editor.apply by reflection once, in the static initialiser, and keeps the Method; when
 * the method is missing the field holds null instead of an exception.
 */
package com.media.optimize;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * SharedPreferences.Editor.apply, looked up once; null where the platform has no apply, so
 * callers fall back to commit.
 */
public class SharedPrefsCompat {
    public static final Method applyMethod = findApply();

    private static Method findApply() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

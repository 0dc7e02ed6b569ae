/*
 * Static precondition checks and a few platform and HTTP tests; the checks throw instead of
 * returning a status.
 */
package com.media.optimize;

import android.os.Build;

import com.gyf.immersionbar.OSUtils;

/**
 * 系统特性判断
 */
public class Assertions {

    /**
     * 隐藏状态栏时是否要同时标记隐藏导航栏：Android 4.4 与 EMUI 3.x 上需要
     */
    public static boolean needsNavigationFlag() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || OSUtils.isEMUI3_x();
    }
    /**
     * checkState and checkArgument throw exceptions with no message; only the two null checks and
     * checkNotEmpty carry the caller's text.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * checkNotNull and requireNonNull behave the same. On null they throw IllegalArgumentException
     * with the message; otherwise they return the reference, so a check can sit inside an
     * assignment.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }

    public static void checkNotEmpty(String string, String message) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }

    /**
     * GET 与 HEAD 请求不带请求体
     */
    public static boolean permitsRequestBody(String method) {
        // The match is case-sensitive, so "get" counts as allowing a body. A null method throws
        // NullPointerException.
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}

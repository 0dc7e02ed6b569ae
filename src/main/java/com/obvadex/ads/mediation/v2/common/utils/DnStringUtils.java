package com.obvadex.ads.mediation.v2.common.utils;

/**
 * Treats null, empty and whitespace-only strings alike as empty.
 */
public final class DnStringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

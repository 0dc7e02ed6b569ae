package com.media.optimize;

/**
 * StringBuilder starters for the HTTP classes.
 */
public final class StringBuilders {

    public static StringBuilder of(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}

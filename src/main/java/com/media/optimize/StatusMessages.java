/*
 * Static table from code to text, filled in the static initialiser; get on a code with no entry
 * returns null.
 */
package com.media.optimize;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the download result codes.
 */
public class StatusMessages {
    /** 16390: the user cancelled (the wall's listener tells a cancel by "canceled the download"). */
    public static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(16390, "user canceled the download");
    }
}

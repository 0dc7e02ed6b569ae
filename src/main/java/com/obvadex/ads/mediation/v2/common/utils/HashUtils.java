/*
 * Hashes bytes with MD5 and prints the 16-byte digest as 32 lower-case hex digits.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import java.security.MessageDigest;

/** MD5 hex of the bytes (the key of a cached report). */
public final class HashUtils {

    public static String hash(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If MD5 cannot be used, falls back to the decimal text of Arrays.hashCode, a shorter
            // key that collides far more easily.
            return String.valueOf(java.util.Arrays.hashCode(data));
        }
    }
}

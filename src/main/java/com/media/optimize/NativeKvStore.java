/*
 * Declares opening named stores, including a secure variant, an enabled check, and event logging
 * with source location.
 */
package com.media.optimize;

public interface NativeKvStore {
    com.nativekv.e openStore(String name);
    com.nativekv.e openSecureStore(String name);
    boolean isEnabled();
    void logEvent(com.nativekv.d level, String tag, int line, String function, String error);
}

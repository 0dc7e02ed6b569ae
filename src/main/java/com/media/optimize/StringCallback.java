/*
 * One-method callback that receives a single string.
 */
package com.media.optimize;

/** Receives one string that was looked up in the background (Logger2.readWlanMac, loadUserAgent). */
public interface StringCallback {
    void onResult(String value);
}

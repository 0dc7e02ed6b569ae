/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package com.dn.sdk.listener;

/** Told when the ad assist activity is destroyed. */
public interface DnOptimizeOnDestroyListener {
    void onDestroy();
}

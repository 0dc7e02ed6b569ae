/*
 * One-method callback; the implementer restarts the load that failed.
 */
package com.media.optimize;

/**
 * Called when the user asks to retry a failed load.
 */
public interface RetryListener {
    void onRetry();
}

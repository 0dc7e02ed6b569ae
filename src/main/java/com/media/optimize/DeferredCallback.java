/*
 * Takes no arguments and returns nothing.
 */
package com.media.optimize;

/**
 * A callback that is stored first and run later (CallbackRunnable).
 */
public interface DeferredCallback {
    void invoke();
}

/*
 * The field is untyped and null until set; users cast it back to what they stored.
 */
package com.media.optimize;

/**
 * Holds the callback that a CallbackRunnable runs later; any kind of callback can be kept here.
 */
public class CallbackHost {
    public Object callback;
}

/*
 * Static and volatile, so one write before init is seen by every thread that reads it; off by
 * default.
 */
package com.media.optimize;

/**
 * Router settings. When debuggable, Logger2.initRouter scans for the route classes on every start
 * instead of reading the cached list, and logs the table sizes and group loads.
 */
public class RouterConfig {
    public static volatile boolean debuggable = false;
}

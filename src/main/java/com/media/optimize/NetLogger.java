/*
 * A thin static wrapper that forwards each message to LogUtils.log unchanged.
 */
package com.media.optimize;

/**
 * Cookie and transport log lines, through LogUtils.
 */
public final class NetLogger {

    public static void log(String msg) {
        LogUtils.log(msg);
    }
}

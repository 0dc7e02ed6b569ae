package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's debug-log switch (the player library is not served).
 */
public class Debuger {
    private static boolean debug;

    public static void disable() {
        debug = false;
    }

}

package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's display settings (the player library is not served): keeps the
 * show type that the app sets at start.
 */
public class GSYVideoType {
    private static int showType;

    /**
     * Only stored; nothing here scales the video by it.
     */
    public static void setShowType(int type) {
        showType = type;
    }

}

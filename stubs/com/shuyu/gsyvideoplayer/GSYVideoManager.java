package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's manager (the player library is not served): it only knows which
 * player view plays, one at a time.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    public StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    /**
     * Stops only the player started last, and leaves it set as current.
     */
    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
        }
    }
}

/*
 * An eager singleton that answers whether video is playing by asking GSYVideoManager's shared
 * instance each time. It keeps no state itself.
 */
package com.media.optimize;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The app's view of the one video player that plays at a time.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return GSYVideoManager.instance().isPlaying();
    }
}

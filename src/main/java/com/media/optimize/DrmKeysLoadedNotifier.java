/*
 * Runnable that, when run, calls onDrmKeysLoaded on manager.b, so the event can be handed off for
 * later delivery.
 */
package com.media.optimize;

import com.google.android.exoplayer.drm.StreamingDrmSessionManager;

public class DrmKeysLoadedNotifier implements Runnable {

    public final StreamingDrmSessionManager manager;

    public DrmKeysLoadedNotifier(StreamingDrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.b.onDrmKeysLoaded();
    }
}

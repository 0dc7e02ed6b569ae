/*
 * Runnable that passes a Surface to a GlSurfaceRenderer's surface listener, so the callback runs
 * on whatever thread executes it.
 */
package com.media.optimize;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.view.listener.GLSurfaceListener;

public class SurfaceAvailableTask implements Runnable{

    public final GlSurfaceRenderer player;
    public final Surface surface;

    public SurfaceAvailableTask(GlSurfaceRenderer player, Surface surface) {
        this.player = player;
        this.surface = surface;
    }

    @Override
    public void run() {
        // The listener is read at run time, so if it was cleared after posting, it is skipped
        // rather than called.
        GLSurfaceListener listener = player.surfaceListener;
        if (listener != null) {
            listener.onSurfaceAvailable(surface);
        }
    }
}

/*
 * Holds the single GLSurfaceListener to notify; setting it again replaces the previous one.
 */
package com.media.optimize;

import com.shuyu.gsyvideoplayer.render.view.listener.GLSurfaceListener;

/**
 * The GL render view of the video player: whoever listens here is told (by SurfaceAvailableTask)
 * when its surface is ready.
 */
public class GlSurfaceRenderer {
    public GLSurfaceListener surfaceListener;
}

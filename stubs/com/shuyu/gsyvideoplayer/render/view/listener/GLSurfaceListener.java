// Stand-in for GSYVideoPlayer's GL surface callback (the library is not served): the one member the app calls.
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

/** Told when the GL render view's surface can be drawn on. */
public interface GLSurfaceListener {
    void onSurfaceAvailable(Surface surface);
}

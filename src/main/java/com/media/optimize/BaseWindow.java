/*
 * Subclasses decide the layout params and which window manager shows the window. gravity and the
 * offsets are public, mutable and start at 0.
 */
package com.media.optimize;

import android.content.Context;
import android.view.WindowManager;

/**
 * A floating window: the context it belongs to, where it is placed (gravity and offsets in
 * pixels), its layout params and the window manager it is shown through.
 */
public abstract class BaseWindow {
    public final Context context;
    public int gravity;
    public int offsetX;
    public int offsetY;

    public BaseWindow(Context context) {
        this.context = context;
    }

    public abstract WindowManager.LayoutParams createLayoutParams();

    public abstract WindowManager getWindowManager();
}

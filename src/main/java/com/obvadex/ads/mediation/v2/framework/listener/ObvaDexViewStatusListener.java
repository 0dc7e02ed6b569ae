/*
 * Gets a view's attach, detach, touch, focus and visibility events, one callback for each.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

import android.view.MotionEvent;

public interface ObvaDexViewStatusListener {
    void onAttachToWindow();

    void onDetachFromWindow();

    void onDispatchTouchEvent(MotionEvent ev);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onWindowVisibilityChanged(int visibility);
}

/*
 * Click listener that hides the given FrameLayout.
 */
package com.media.optimize;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 点击后 自动隐藏 FrameLayout.
 *
 */
public final class FrameHideClickListener implements View.OnClickListener {
    private final FrameLayout frame;

    public FrameHideClickListener(FrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE rather than GONE, so the frame keeps its space in the layout.
        frame.setVisibility(View.INVISIBLE);
    }
}

/*
 * Lets the user drag the video player around inside a FrameLayout by rewriting its left and top
 * margins from raw screen coordinates. ACTION_DOWN must come first, because it records the
 * finger's offset from the view's corner that ACTION_MOVE relies on. Each move is clamped to the
 * range from 0 to the configured maximums. On ACTION_UP the listener reports the gesture as
 * handled only if the finger travelled at least 5 pixels on either axis.
 */
package com.media.optimize;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DraggableTouchListener implements View.OnTouchListener {
    /**
     * Upper bounds for the margins, in pixels, so the player cannot be dragged past them.
     */
    public int maxLeftMargin;
    public int maxTopMargin;
    /**
     * The distance from the finger to the view's top-left margin corner, captured on ACTION_DOWN.
     */
    public int offsetX;
    public int offsetY;
    /**
     * The raw position of ACTION_DOWN, compared with the ACTION_UP position to tell a drag from a
     * tap.
     */
    public int downRawX;
    public int downRawY;
    public GSYBaseVideoPlayer player;

    public DraggableTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean moved = false;
        int ea = event.getAction();
        // Masking strips the pointer-index bits, so multi-touch variants still match the cases
        // below.
        int action = ea & MotionEvent.ACTION_MASK;
        int xDelta = (int) event.getRawX();
        int yDelta = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawX = xDelta;
                downRawY = yDelta;
                // The player's layout params must be FrameLayout.LayoutParams; any other type
                // makes this cast throw ClassCastException.
                FrameLayout.LayoutParams source = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a finger at raw x 300 on a view with leftMargin 100 gives offsetX 200.
                // Moving the finger to x 350 then sets leftMargin to 150, so the view keeps its
                // position under the finger.
                offsetX = xDelta - source.leftMargin;
                offsetY = yDelta - source.topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)player.getLayoutParams();
                layoutParams.leftMargin = xDelta - offsetX;
                layoutParams.topMargin = yDelta - offsetY;
                // Clamping high first and low second means that a negative maximum still ends at
                // 0.
                if (layoutParams.leftMargin >= maxLeftMargin) {
                    layoutParams.leftMargin = maxLeftMargin;
                }
                if (layoutParams.topMargin >= maxTopMargin) {
                    layoutParams.topMargin = maxTopMargin;
                }
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                player.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // Consume the event when the view was dragged, so it is not handled as a click
                if (Math.abs(downRawY - yDelta) >= 5 || Math.abs(downRawX - xDelta) >= 5) {
                    moved = true;
                }
                break;
            default:
                break;
        }
        // Only ACTION_UP after a drag returns true. Every other event returns false and is left
        // for the view's own handling.
        return moved;
    }
}

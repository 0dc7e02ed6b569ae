/*
 * A FrameLayout that records whether it is attached to a window and forwards attach, detach,
 * touch, focus and visibility events to one optional DnBaseViewStatusListener.
 * setViewStatusListener replays the recorded attach or detach state, so a listener set late still
 * hears the last one.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseViewStatusListener;

/**
 * 自渲染内容视图
 *
 */
public class DnBaseNativeFeedContainer extends FrameLayout {

    /**
     * view的状态
     */
    public enum ViewStatus {
        INIT, ATTACHED, DETACHED
    }

    /**
     * Starts as INIT and changes only in the attach and detach callbacks below.
     */
    public ViewStatus mViewStatus = ViewStatus.INIT;
    public DnBaseViewStatusListener mViewStatusListener;

    public DnBaseNativeFeedContainer(Context context) {
        super(context);
    }

    public DnBaseNativeFeedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DnBaseNativeFeedContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mViewStatusListener != null) {
            mViewStatusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state is updated before notifying, so a listener set during the callback sees
        // ATTACHED.
        mViewStatus = ViewStatus.ATTACHED;
        if (mViewStatusListener != null) {
            mViewStatusListener.onAttachToWindow();
        }
    }

    /**
     * 在view从窗口移除的时候，触发
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mViewStatus = ViewStatus.DETACHED;
        if (mViewStatusListener != null) {
            mViewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }


    /**
     * 在窗口可见性变化的时候，触发
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (mViewStatusListener != null) {
            mViewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    /**
     * A new listener is told the current state right away: ATTACHED triggers onAttachToWindow,
     * DETACHED triggers onDetachFromWindow, and INIT triggers nothing. Passing null just stops
     * forwarding.
     */
    public void setViewStatusListener(DnBaseViewStatusListener exposureListener) {
        this.mViewStatusListener = exposureListener;
        if (exposureListener != null) {
            switch (mViewStatus) {
                case INIT:
                    break;
                case ATTACHED:
                    mViewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    mViewStatusListener.onDetachFromWindow();
                    break;
                default:
                    break;
            }
        }
    }

}

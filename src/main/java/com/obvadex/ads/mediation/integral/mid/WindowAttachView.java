/*
 * A View that reports when it has been attached to a window. 200 ms after onAttachedToWindow, it
 * passes the view given at construction to the current AttachListener. The other window callbacks
 * only log or defer to View.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.Context;
import android.view.View;

import com.media.optimize.LogUtil;
import com.media.optimize.StringUtils;

/**
 * Android 窗口挂载监控
 */
public final class WindowAttachView extends View {
    public interface AttachListener {
        void onAttached(View view);
    }

    /**
     * The view handed to the listener, which is not necessarily this view itself. It can be
     * replaced after construction.
     */
    public View attachedView;
    public AttachListener listener;

    public WindowAttachView(Context context, View attachedView) {
        super(context);
        this.attachedView = attachedView;
    }

    /**
     * The listener is read when this runs, not at attach time. A listener set during the 200 ms
     * delay still gets the call; if none is set, the event is dropped.
     */
    private void notifyAttached() {
        AttachListener listener = this.listener;
        if (listener != null) {
            listener.onAttached(attachedView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.logLong("onAttachedToWindow");
        // Posting puts the notification on this view's message queue, so it runs after the delay
        // instead of inside the attach callback.
        postDelayed(this::notifyAttached, 200L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.logLong("onDetachedFromWindow");
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The visibility value is logged as a raw int.
        LogUtil.logLong(StringUtils.concatInt("onWindowVisibilityChanged visibility:", visibility));
    }
}

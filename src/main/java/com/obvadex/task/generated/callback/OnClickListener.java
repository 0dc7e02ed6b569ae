/*
 * One instance per clickable view: the constructor fixes a sourceId, and onClick hands that id and
 * the view to the shared Listener, whose _internalCallbackOnClick switches on it.
 */
package com.obvadex.task.generated.callback;

/**
 * Forwards a view click to the shared listener, tagged with the source id fixed at construction.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

package com.media.optimize;

/**
 * When run, removes the holder's child view from the holder's parent.
 */
public class ViewRemover implements Runnable {
    public final AdViewHolder holder;

    public ViewRemover(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.parent.removeView(holder.child);
    }
}

/*
 * A Handler bound to the given looper. Work passed to postNow either runs at once or is queued on
 * that looper.
 */
package com.media.optimize;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper; postNow runs at once when already on that looper. */
public class NotifyHandler extends Handler {

    public static final Object LOCK = new Object();

    public NotifyHandler(Looper looper) {
        super(looper);
    }

    public void postNow(Runnable runnable) {
        // On the handler's own looper, the runnable finishes before postNow returns. From any
        // other thread it runs later, in queue order.
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}

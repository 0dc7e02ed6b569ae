/*
 * HandlerThread that applies an Android thread priority to itself as its run begins.
 */
package com.media.optimize;

import android.os.HandlerThread;
import android.os.Process;

public final class PriorityHandlerThread extends HandlerThread {

    public final int priority;

    public PriorityHandlerThread(String name, int priority) {
        super(name);
        this.priority = priority;
    }

    @Override
    public void run() {
        // This call is made here because this form of setThreadPriority changes the calling
        // thread, which inside run is the new thread, and it happens before the looper starts.
        Process.setThreadPriority(priority);
        super.run();
    }

}

/*
 * stop records SystemClock.uptimeMillis, which excludes deep sleep, into a static field.
 */
package com.media.optimize;

import android.os.SystemClock;

/** When the wait for a reward video load ended. */
public class AdLoadTimer {
    public static long stoppedAt;

    public static void stop() {
        stoppedAt = SystemClock.uptimeMillis();
    }
}

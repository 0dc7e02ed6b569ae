/*
 * Returns constants without touching any runtime facility: the id given to getThreadCpuTime is
 * ignored, and neither method can throw.
 */
package com.media.optimize;

import org.junit.internal.management.ThreadMXBean;

/**
 * Used where the runtime has no ThreadMXBean: CPU time is not supported and reads as 0.
 */
public final class ThreadFallbackTimer implements ThreadMXBean {
    @Override
    public long getThreadCpuTime(long id) {
        return 0L;
    }

    @Override
    public boolean isThreadCpuTimeSupported() {
        return false;
    }
}

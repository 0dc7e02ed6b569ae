/*
 * Picks a thread CPU timer once, at class load. When ManagementSupport exposes a factory class,
 * its getThreadMXBean is called reflectively and the result is wrapped in ThreadMxTimer; otherwise
 * ThreadFallbackTimer is used.
 */
package com.media.optimize;

import java.lang.reflect.InvocationTargetException;

import org.junit.internal.management.ThreadMXBean;

public final class ThreadCpuTimer {
    public static final ThreadMXBean timer;

    static {
        Class<?> factoryClass = ManagementSupport.managementFactoryClass;
        Object threadMxBean = null;
        if (factoryClass != null) {
            try {
                // Passing null as the target invokes the method statically, and any listed
                // reflection failure leaves threadMxBean null.
                threadMxBean = factoryClass.getMethod("getThreadMXBean").invoke(null);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
                // no ThreadMXBean available; the fallback timer is used
            }
        }
        timer = threadMxBean != null ? new ThreadMxTimer(threadMxBean) : new ThreadFallbackTimer();
    }
}

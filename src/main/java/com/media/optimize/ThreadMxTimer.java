/*
 * Forwards both queries to the held object by reflection, looking the
 * java.lang.management.ThreadMXBean method up by name and parameter types on each call.
 */
package com.media.optimize;

import java.lang.reflect.Method;

import org.junit.internal.management.ThreadMXBean;

/**
 * Thread CPU times read from the runtime's ThreadMXBean, called by reflection. A failing call
 * gives 0 and "not supported".
 */
public final class ThreadMxTimer implements ThreadMXBean {
    public final Object threadMxBean;

    public ThreadMxTimer(Object threadMxBean) {
        this.threadMxBean = threadMxBean;
    }

    @Override
    public long getThreadCpuTime(long id) {
        Object time = call("getThreadCpuTime", new Class<?>[]{long.class}, id);
        // Null from a failed call or any non-Long result becomes 0; a -1 from the bean passes
        // through unchanged.
        return time instanceof Long ? (Long) time : 0L;
    }

    @Override
    public boolean isThreadCpuTimeSupported() {
        return Boolean.TRUE.equals(call("isThreadCpuTimeSupported", new Class<?>[0]));
    }

    /**
     * Reflective failures and RuntimeExceptions, such as threadMxBean not being a ThreadMXBean,
     * all become null.
     */
    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("java.lang.management.ThreadMXBean").getMethod(name, types);
            return method.invoke(threadMxBean, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

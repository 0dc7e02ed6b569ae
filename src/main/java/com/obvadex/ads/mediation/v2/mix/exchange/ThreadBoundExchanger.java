/*
 * An Exchanger that remembers the thread that constructed it and lets only that thread call the
 * standard exchange methods, while the unchecked variants skip the check. Because an exchange
 * pairs two distinct threads, the partner thread must use an unchecked variant. All four methods
 * rethrow any failure through sneakyThrow, including InterruptedException and TimeoutException.
 */
package com.obvadex.ads.mediation.v2.mix.exchange;

import com.media.optimize.StringUtils;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * 与线程绑定的交换器
 */
public class ThreadBoundExchanger<V>  extends Exchanger<V> {
    //创建者线程的id
    public final long threadId = Thread.currentThread().getId();
    //创建者线程的名字
    public final String threadName = Thread.currentThread().getName();

    //不检查调用线程的交换
    public V exchangeUnchecked(V x) {
        try {
            return super.exchange(x);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public V exchange(V x) {
        try {
            long id = Thread.currentThread().getId();
            // The wrong-thread RuntimeException is thrown inside the try, so it also passes
            // through the catch and sneakyThrow unchanged.
            if(id != threadId) {
                throw new RuntimeException(StringUtils.buildLongString("you must call exchange in the thread id:",id," thread name:").append(threadName).toString());
            }
            return super.exchange(x);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //不检查调用线程的限时交换
    public V exchangeUncheckedTimed(V x, long timeout, TimeUnit unit) {
        try {
            return super.exchange(x, timeout, unit);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        try {
            long id = Thread.currentThread().getId();
            if(id != threadId) {
                throw new RuntimeException(StringUtils.buildLongString("you must call exchange in the thread id:",id," thread name:").append(threadName).toString());
            }
            return super.exchange(x, timeout, unit);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the erased cast lets a checked
        // exception escape undeclared; the method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Callback handed to the interceptor at index. Continuing counts the shared latch down once and
 * starts the interceptor at index + 1 with the postcard it was given. Interrupting stores the
 * reason as the postcard's tag and drains the latch, so a thread waiting on it is released.
 */
package com.media.optimize;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import java.util.concurrent.CountDownLatch;

public final class RouteInterceptorCallback implements InterceptorCallback {
    public final InterceptorLatch latch;
    public final int index;
    public final Postcard postcard;

    public RouteInterceptorCallback(InterceptorLatch latch, int index, Postcard postcard) {
        this.latch = latch;
        this.index = index;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        this.latch.countDown();
        InterceptorExecutor.execute(this.index + 1, this.latch, postcard);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // The tag is a HandlerException when no exception is given, and otherwise only the
        // exception's message string.
        this.postcard.setTag(exception == null ? new HandlerException("No message.") : exception.getMessage());
        CountDownLatch countDownLatch = this.latch;
        // Counting down to zero releases the waiting thread however many interceptors have not yet
        // run.
        while (countDownLatch.getCount() > 0L) {
            countDownLatch.countDown();
        }
    }
}

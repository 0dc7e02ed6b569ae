/*
 * Service connection that moves each connected binder into a one-slot queue on a shared background
 * pool, from which other code can take it via binderQueue. Disconnection leaves the queue
 * untouched.
 */
package com.media.optimize;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义ServiceConnection。
 * Service onServiceConnected回调后，在线程池中将binder添加至队列（offer）。
 */
public final class ServiceBinderQueue implements ServiceConnection {
    /**
     * With a core size of 0, a single worker starts for queued tasks; more workers, up to three,
     * are added only once 2048 tasks are waiting, and idle workers exit after 60 seconds.
     */
    public static final ThreadPoolExecutor executor;

    static {
        // 最多3个线程，队列上限2048，超出的任务直接丢弃
        executor = new ThreadPoolExecutor(
                0, 3, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(2048),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    public final LinkedBlockingQueue<IBinder> binderQueue;

    public boolean connected;

    {
        this.connected = false;
        // Capacity 1: offer returns false without blocking while a binder is already queued, so a
        // second binder is dropped until the first is taken.
        binderQueue = new LinkedBlockingQueue<>(1);
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    System.currentTimeMillis();

                    // 将binder存入队列，捕获异常
                    binderQueue.offer(binder);
                } catch (Throwable e) {
                    e.getClass().getSimpleName();
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        System.currentTimeMillis();
    }
}

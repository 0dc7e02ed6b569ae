/*
 * Calls the inherited triggerStrategy on two events: the app returning to the foreground, and a
 * main-looper timer about three hours after construction. Lifecycle callbacks count started
 * activities, and a start that follows a drop to zero calls triggerStrategy(true) and reschedules
 * the timer. Each timer message runs checkTimeout, which calls triggerStrategy(false) and
 * schedules the next tick.
 */
package com.bytedance.sdk.dp.proguard.timer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.adtnc.sdk.inter.ITNCDepend;
import com.bytedance.sdk.dp.proguard.network.TncLogger;

public class TimerStrategy extends BaseStrategy {

    public int activityCount = 0;
    // true once every started activity has stopped
    public boolean focused = false;
    public long startTimeMillis;

    public TimerStrategy(ITNCDepend dependency) {
        super(dependency);
        startTimeMillis = System.currentTimeMillis();
        registerActivityCallbacks();
        // Field initializers run before this body, so timerHandler already exists even though it
        // is declared further down.
        restartTimer();
    }

    private void registerActivityCallbacks() {
        // The cast requires getApplicationContext on the dependency's context to return an
        // Application.
        Application application = (Application) tncDepend.getContext().getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // Example: two activities start (count 2), both stop (count 0, focused true), and
                // the next start makes the count 1 and fires onAppReenter once.
                if (focused) {
                    onAppReenter();
                    focused = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                focused = activityCount == 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void onAppReenter() {
        TncLogger.log("TimerStrategy", "appReenter", "strategy trigger focus true");
        cancelTimer();
        triggerStrategy(true);
        restartTimer();
    }

    private void restartTimer() {
        cancelTimer();
        // The delay is 3 × 60 × 60 × 1000 + 1000 = 10,801,000 ms, one second past the 10,800,000
        // ms threshold in checkTimeout.
        timerHandler.sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000 + 1000);
    }

    private void cancelTimer() {
        // A null token removes every pending message and callback on this handler, so at most one
        // tick stays queued.
        timerHandler.removeCallbacksAndMessages(null);
    }

    private void checkTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        // startTimeMillis is set only in the constructor, so the elapsed time is measured from
        // construction.
        if (currentTimeMillis - startTimeMillis >= 3 * 60 * 60 * 1000) {
            triggerStrategy(false);
            restartTimer();
        }
    }

    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TncLogger.log("TimerStrategy", "timerHandler", "strategy trigger timer false");
            checkTimeout();
        }
    };
}

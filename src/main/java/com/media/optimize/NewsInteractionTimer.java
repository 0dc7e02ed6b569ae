/*
 * Times interaction ads in a news feed using a Handler. The constructor registers an event
 * listener and posts showRunnable after a configured number of seconds, or disables the timer when
 * that value is -1. Both runnables and the listener call tryShow. tryShow either reschedules
 * through scheduleNext or asks for a cached ad for the config. With no ad, it sets pending,
 * cancels both runnables and requests a load. A later load event for the same position clears
 * pending and tries again.
 */
package com.media.optimize;

import android.os.Handler;

import com.bytedance.sdk.dp.utils.LG;

public class NewsInteractionTimer {

    /**
     * enabled false makes scheduleNext and tryShow return at once; pending means tryShow is
     * waiting for a load event matching config.a().
     */
    public boolean enabled = true;
    public boolean canShow = true;
    public boolean pending = false;
    public int showCount = 0;

    public final Handler handler;
    public final com.bytedance.sdk.dp.proguard.u.a_2 config;

    public NewsInteractionTimer(Handler handler, com.bytedance.sdk.dp.proguard.u.a_2 config) {
        this.handler = handler;
        this.config = config;
        // eventListener, hideRunnable and showRunnable are field initializers, which run before
        // this constructor body, so they are non-null here despite being declared below.
        com.bytedance.sdk.dp.proguard.co.b.a().a(eventListener);
        int interval = com.bytedance.sdk.dp.proguard.bc.b.a().aa();
        LG.d("InsertTimerTask", "news interaction awake: " + interval);
        if (interval == -1) {
            enabled = false;
        } else {
            handler.removeCallbacks(showRunnable);
            // Seconds are multiplied by 1000L in long arithmetic, so 30 posts after 30000 ms.
            handler.postDelayed(showRunnable, interval * 1000L);
        }
    }

    public final void scheduleNext() {  // 间隔下次插屏
        if (!enabled) {
            return;
        }
        LG.d("InsertTimerTask", "news interaction loop: " + com.bytedance.sdk.dp.proguard.bc.b.a().ab());
        LG.d("InsertTimerTask", "news interaction loop: " + com.bytedance.sdk.dp.proguard.bc.b.a().ac());
        // A negative loop delay is clamped to 0, which posts the retry at once; if looping is off,
        // any pending loop retry is cancelled.
        if (com.bytedance.sdk.dp.proguard.bc.b.a().ab()) {
            int delay = Math.max(com.bytedance.sdk.dp.proguard.bc.b.a().ac(), 0);
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, delay * 1000L);
        } else {
            handler.removeCallbacks(hideRunnable);
        }
    }

    public static void tryShow(NewsInteractionTimer o) {
        if (!o.enabled) {
            return;
        }
        // Showing is skipped only when canShow is false and showCount is zero; canShow false with
        // showCount 2 still goes ahead.
        boolean result = (!o.canShow && !(o.showCount > 0));
        if (result) {
            LG.d("InsertTimerTask", "not can show result: " + o.canShow + ", " + o.showCount);
            o.scheduleNext();
        } else {
            com.bytedance.sdk.dp.proguard.u.l ad = com.bytedance.sdk.dp.proguard.u.c.a().b(o.config);
            // Both timers are cancelled while waiting, so only the load event restarts tryShow.
            if (ad == null) {
                o.pending = true;
                o.handler.removeCallbacks(o.hideRunnable);
                o.handler.removeCallbacks(o.showRunnable);
                com.bytedance.sdk.dp.proguard.u.c.a().a(o.config, 0);
            } else {
                o.pending = false;
                // The ad gets a listener bound to this timer before the loader is given the config
                // values, the ad and a TaskRunnable.
                ad.a(new InteractionAdListener(o));
                com.bytedance.sdk.dp.proguard.bp.p loader = new com.bytedance.sdk.dp.proguard.bp.p();
                loader.a(o.config.h());
                loader.a(o.config.a());
                loader.a(ad);
                loader.a(new TaskRunnable(o));
                loader.g();
            }
        }
    }

    public final com.bytedance.sdk.dp.proguard.co.c eventListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.a_2) {
                String pos = ((com.bytedance.sdk.dp.proguard.bp.a_2) event).b();
                // Only a matching position while pending counts; clearing pending first means a
                // repeated event for the same position does nothing.
                if (pos != null && config != null && pos.equals(config.a()) && pending) {
                    pending = false;
                    handler.removeCallbacks(hideRunnable);
                    handler.removeCallbacks(showRunnable);
                    tryShow(NewsInteractionTimer.this);
                }
            }
        }
    };

    /**
     * The two runnables do the same thing but are separate objects, so removeCallbacks can cancel
     * the loop timer and the first timer independently.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            tryShow(NewsInteractionTimer.this);
        }
    };

    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            tryShow(NewsInteractionTimer.this);
        }
    };

}

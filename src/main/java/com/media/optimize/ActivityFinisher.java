package com.media.optimize;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Method;

public class ActivityFinisher implements MessageHandler {
    @Override // com.media.optimize.MessageHandler
    public void onPrepare(Message message) {
    }

    /**
     * Tries three ways to finish the activity in order. Each failure is printed before the next
     * way is tried, and a failure of the last one is swallowed.
     */
    @Override // com.media.optimize.MessageHandler
    public void handleMessage(Message message) {
        try {
            if ((EmptyPlaceholder) message.obj == null) {
                throw new NullPointerException();
            }
            finishActivity(null);
        } catch (Throwable e) {
            e.printStackTrace();
            // Fall back to reading the activity token reflectively
            try {
                // Second attempt: take the token from a getActivityToken() method declared on
                // message.obj's own class.
                Object token = message.obj.getClass().getDeclaredMethod("getActivityToken", new Class[0]).invoke(message.obj, new Object[0]);
                finishActivity((IBinder) token);
            } catch (Throwable e2) {
                e2.printStackTrace();
                try {
                    // Third attempt: read the mActivityToken field of message.obj directly.
                    Object token2 = message.obj.getClass().getDeclaredField("mActivityToken").get(message.obj);
                    finishActivity((IBinder) token2);
                } catch (Throwable e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    @Override // com.media.optimize.MessageHandler
    public void onCleanup(Message message) {
    }

    @Override // com.media.optimize.MessageHandler
    public void onRelease(Message message) {
    }

    /**
     * Looks up ActivityManager.getService() and its finishActivity(token, 0, null, 0) by
     * reflection. Any reflection error propagates, so the caller moves on to its next fallback.
     */
    public final void finishActivity(IBinder token) throws Exception {
        Object service = ActivityManager.class.getDeclaredMethod("getService", new Class[0]).invoke(null, new Object[0]);
        Method finishActivity = service.getClass().getDeclaredMethod("finishActivity", IBinder.class, Integer.TYPE, Intent.class, Integer.TYPE);
        finishActivity.setAccessible(true);
        finishActivity.invoke(service, token, 0, null, 0);
    }
}

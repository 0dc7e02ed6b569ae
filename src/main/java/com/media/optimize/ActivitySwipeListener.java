/*
 * Reacts to swipe-back callbacks from a DPSwipeBackLayout for one activity, which it holds only
 * through a weak reference so the listener does not keep a destroyed activity alive. The int
 * callback makes the activity translucent through reflection on hidden Activity methods. The
 * no-argument a() callback finishes the activity with no transition. The remaining two callbacks
 * do nothing.
 */
package com.media.optimize;

import android.app.Activity;
import android.app.ActivityOptions;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.host.core.view.swipe.DPSwipeBackLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class ActivitySwipeListener implements DPSwipeBackLayout.b {

    /**
     * Weak, so once the activity is collected, every callback returns without effect.
     */
    public final WeakReference<Activity> activityRef;

    public ActivitySwipeListener(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Makes the activity translucent through the hidden Activity methods.
     */
    @Override
    public void a(int i) {
        Activity activity = activityRef.get();
        if (activity == null) return;

        // Each try block swallows any Throwable, so a missing hidden method or a failing helper
        // leaves the activity as it was rather than crashing the swipe.
        try {
            com.bytedance.sdk.dp.proguard.bd.t.a(activity);
        } catch (Throwable e) {
            // ignore
        }

        try {
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object o = getActivityOptions.invoke(activity);

            // The listener type is a non-public nested class, so it is found by scanning
            // Activity's declared classes, and the last match wins. If nothing matches it stays
            // null, the lookup below fails, and the catch absorbs the failure.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // Passes a null listener with the options read above, so no conversion callback is
            // received.
            convertToTranslucent.invoke(activity, null, o);
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public void a(int i, float v) {
    }

    @Override
    public void a() {
        Activity activity = activityRef.get();
        // The isFinishing check keeps a repeated completion from calling finish a second time.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Zero for both animations, so the finish plays no transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void b() {
    }
}

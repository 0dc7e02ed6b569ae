/*
 * Performs one-time SDK setup, guarded by a static activation flag. After converting to the
 * application context, it creates a ChangeObserver on the coordinator and registers the lifecycle
 * tracker. It then initializes the exposure JSON builder and stores the context in
 * AuthorityHelper.
 */
package com.media.optimize;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public final class SdkInitializer {

    public static ActivationState state = new ActivationState();

    public static void init(Context context) {
        ActivationState sdkState = SdkInitializer.state;

        // The Activity passed in is swapped for the application context, which is what every later
        // step stores.
        context = context.getApplicationContext();
        Assertions.checkNotNull(context, "Application Context cannot be null");
        // Later calls return here without repeating any setup.
        if (sdkState.activated) {
            return;
        }
        sdkState.activated = true;

        Coordinator coordinator = Coordinator.getInstance();
        if (coordinator.config == null) {
            // Throwing null raises a NullPointerException when the coordinator has no config.
            throw null;
        }
        CustomModule customModule = new CustomModule();
        Registry registry = coordinator.registry;
        // The Handler is bound to the calling thread's Looper, so init must run on a thread that
        // has one.
        Handler handler = new Handler();
        if (registry == null) {
            throw null;
        }
        coordinator.observer = new ChangeObserver(handler, context, customModule, coordinator);
        LifecycleTracker tracker = LifecycleTracker.INSTANCE;
        // Activity lifecycle tracking is registered only when the application context is an
        // Application instance.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(tracker);
        }

        ExposureJsonBuilder.init(context);
        AuthorityHelper.shared.context = context.getApplicationContext();
    }
}

/*
 * Builds an Intent from the request's params and starts it with the request's own context,
 * swallowing any failure.
 */
package com.media.optimize;

import android.app.Activity;
import android.content.Intent;

/**
 * 启动 activity task.
 *
 */
public class ActivityLaunchTask implements Runnable {
    public final ActivityLauncher.LaunchRequest launchRequest;

    public ActivityLaunchTask(ActivityLauncher.LaunchRequest launchRequest) {
        this.launchRequest = launchRequest;
    }

    @Override
    public void run() {
        final Intent intent = IntentFactory.INSTANCE.createIntent(launchRequest.params.context, launchRequest.params);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only when the context is not an
        // Activity.
        if (!(launchRequest.params.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            launchRequest.params.context.startActivity(intent);
        } catch (Throwable e) {
            // 启动失败时忽略
        }
    }
}

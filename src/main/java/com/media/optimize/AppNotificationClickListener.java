/*
 * Opens the app when the keep-alive notification is clicked, by starting the package's own launch
 * activity. It keeps the application context instead of the one passed in, so it does not hold a
 * shorter-lived context. The clicked context is ignored.
 */
package com.media.optimize;

import android.content.Context;
import android.content.Intent;

import com.obvadex.keepalive.ForegroundNotificationClickListener;

/**
 * 点击前台保活通知时打开应用
 */
public class AppNotificationClickListener implements ForegroundNotificationClickListener {
    private final Context context;

    public AppNotificationClickListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onNotificationClick(Context clicked) {
        // The launch intent is null when the package has no launcher activity; in that case the
        // click does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

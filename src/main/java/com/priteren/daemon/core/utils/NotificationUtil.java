/*
 * Builds the ongoing notification that DaemonService falls back on. It registers a
 * minimum-importance channel first where channels exist, then labels the notification with the
 * app's own icon and name.
 */
package com.priteren.daemon.core.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 守护进程的默认常驻通知
 */
public class NotificationUtil {
    public static final String CHANNEL_ID = "daemon_default";

    public static Notification createDefaultNotification(Context context) {
        // Channels exist only from API 26. There, a notification on an unregistered channel is not
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id doubles as its user-visible name.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setOngoing(true)
                .build();
    }
}

/*
 * Builds an ongoing notification for a caller-chosen channel. The channel is registered first,
 * with low importance, on Android 8 and above, and the app's launch intent is attached when one
 * exists. Any exception is printed and yields null, so callers must handle a null result.
 */
package com.obvadex.notify.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 创建常驻通知（建好渠道，点击打开应用）；失败时返回 null
 */
public class NotificationCreate {

    public static Notification createNotification(Context context, String channelId, String title, int icon, String text, String subText) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Registering an id that already exists leaves a single channel; title doubles as
                // the channel's visible name.
                manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Note the mapping: text becomes the content title, subText the content text, and
            // title the sub text.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(icon)
                    .setContentTitle(text)
                    .setContentText(subText)
                    .setSubText(title)
                    .setOngoing(true);
            if (launch != null) {
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; with
                // request code 0, every call targets the same PendingIntent for the launch intent.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * A sticky foreground service that shows DaemonHolder's notification, or a default one, under an
 * id taken from the start intent. When a click listener is set, the notification's tap is sent
 * back to this service as ACTION_CLICK and passed on to the listener.
 */
package com.priteren.daemon.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.priteren.daemon.core.utils.NotificationUtil;

/**
 * 保活前台服务：把 DaemonHolder 的常驻通知放到前台；通知点击回到这里再交给点击监听
 */
public class DaemonService extends Service {
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    public static final String ACTION_CLICK = "com.priteren.daemon.core.NOTIFICATION_CLICK";
    public static final int DEFAULT_NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DaemonHolder holder = DaemonHolder.getInstance();
        // A click intent only calls the listener and returns. It never calls startForeground
        // again.
        if (intent != null && ACTION_CLICK.equals(intent.getAction())) {
            if (holder.clickListener != null) {
                holder.clickListener.onNotificationClick(this);
            }
            return START_STICKY;
        }
        Notification notification = DaemonHolder.globalNotification;
        if (notification == null) {
            // Used when no notification was stored with DaemonHolder before the service started.
            notification = NotificationUtil.createDefaultNotification(this);
        }
        if (holder.clickListener != null) {
            Intent click = new Intent(this, DaemonService.class).setAction(ACTION_CLICK);
            // This rewrites contentIntent on the shared notification object itself, so a tap
            // re-enters onStartCommand with ACTION_CLICK.
            notification.contentIntent = PendingIntent.getService(this, 0, click, PendingIntent.FLAG_IMMUTABLE);
        }
        // A sticky restart delivers a null intent, and so does a start without the extra. Both
        // fall back to id 1001.
        int id = intent == null ? DEFAULT_NOTIFICATION_ID : intent.getIntExtra(EXTRA_NOTIFICATION_ID, DEFAULT_NOTIFICATION_ID);
        startForeground(id, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

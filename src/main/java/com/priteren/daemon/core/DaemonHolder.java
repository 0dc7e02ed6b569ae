/*
 * Starts DaemonService as a foreground service and hands it the notification and click listener
 * through shared state. startForeground stores both before the service is started, because
 * onStartCommand reads them from this singleton.
 */
package com.priteren.daemon.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.obvadex.keepalive.ForegroundNotificationClickListener;

/**
 * 保活守护：启动前台服务 DaemonService，挂着全局常驻通知
 */
public class DaemonHolder {
    private static final DaemonHolder INSTANCE = new DaemonHolder();

    /**
     * Read by DaemonService on each start. When it is null the service builds a default
     * notification instead.
     */
    static Notification globalNotification;

    /**
     * Called by DaemonService when the notification's click intent comes back. When it is null,
     * taps do nothing.
     */
    ForegroundNotificationClickListener clickListener;

    /**
     * Bound to the main looper and created once with the singleton.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DaemonHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the notification without starting anything; the next onStartCommand picks it up.
     */
    public static void setGlobalNotifycation(Notification notification) {
        globalNotification = notification;
    }

    public Handler getHandler() {
        return handler;
    }

    public void start(Context context) {
        startService(context, new Intent(context, DaemonService.class));
    }

    /**
     * 以 notificationId 把常驻通知放到前台，点击交给 listener
     */
    public void startForeground(Context context, Notification notification, int notificationId, ForegroundNotificationClickListener listener) {
        // Both fields must be set before the start below, or the service may read the previous
        // values.
        globalNotification = notification;
        clickListener = listener;
        startService(context, new Intent(context, DaemonService.class).putExtra(DaemonService.EXTRA_NOTIFICATION_ID, notificationId));
    }

    private static void startService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}

package com.media.optimize;

import android.app.Notification;
import android.content.Context;

import com.obvadex.keepalive.ForegroundNotificationClickListener;
import com.priteren.daemon.core.DaemonHolder;

/**
 * 应用层的常用入口
 */
public class AppHelper {

    /**
     * 前台通知保活：以 notificationId 把通知放到前台服务上，点击交给 listener
     */
    public static void initKeepAlive(Context context, Boolean outing, Notification notification, int notificationId,
                                     NeedStopForegroundTrigger trigger, ForegroundNotificationClickListener listener) {
        DaemonHolder.getInstance().startForeground(context, notification, notificationId, listener);
    }
}

package com.media.optimize;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
    /**
     * 绑定布局里的点击
     */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * 绑定布局里的点击，500ms 内的连点只算一次
     */
    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last != 0 && now - last < 500) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * 头像：图片地址交给 Glide，Drawable（默认头像）直接显示
     */
    public static void loadImageHead(ImageView view, Object image) {
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image != null) {
            Glide.with(view).load(image).into(view);
        }
    }

    /**
     * 按地址加载图片
     */
    public static void loadImageUrl(ImageView view, String url) {
        if (url != null) {
            Glide.with(view).load(url).into(view);
        }
    }
}

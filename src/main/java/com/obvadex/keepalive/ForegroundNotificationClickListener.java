/*
 * Single-method callback; the implementer gets the Context from which to react to the tap.
 */
package com.obvadex.keepalive;

import android.content.Context;

/**
 * 前台保活通知被点击
 */
public interface ForegroundNotificationClickListener {
    void onNotificationClick(Context context);
}

package com.media.optimize;

import android.content.Context;

/**
 * 用户同意隐私协议后才能做的初始化；之后每次启动由 Application 调用
 */
public class PrivacyAgreedInitializer {
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}

/*
 * Forwards the privacy-gated setup to AppInitializer with the application object.
 */
package com.media.optimize;

import android.app.Application;
import android.content.Context;

/**
 * 用户同意隐私协议后才能做的初始化（广告 SDK 等）；同意之后每次启动由 Application 调用
 */
public class PrivacyAgreedInitializer {

    public static void init(Context context) {
        // Taking the application context means an Activity passed in is not held, and the cast
        // never fails.
        AppInitializer.init((Application) context.getApplicationContext());
    }
}

package com.media.optimize;

import android.os.Build;

import com.gyf.immersionbar.OSUtils;

/**
 * 系统特性判断
 */
public class Assertions {

    /**
     * 隐藏状态栏时是否要同时标记隐藏导航栏：Android 4.4 与 EMUI 3.x 上需要
     */
    public static boolean needsNavigationFlag() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || OSUtils.isEMUI3_x();
    }
}

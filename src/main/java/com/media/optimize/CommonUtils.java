/*
 * Adds pixel-to-dp conversion to Logger2's tools.
 */
package com.media.optimize;

import android.content.Context;

/**
 * Logger2 的静态工具（showToast、getScreenWidth...）在调用方所用的名字下。
 */
public class CommonUtils extends Logger2 {

    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before the int cast rounds to the nearest dp. For example, 301 px at density
        // 2.0 gives 150.5 + 0.5, which is 151.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Converts dp to pixels with the screen density, rounding to the nearest whole pixel.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

public final class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Looks up resource ids by name and type in the app's own package, and converts dp to pixels.
 */
package com.obvadex.ads.mediation.v2.basesdk.utils;

import android.content.Context;

/** The floor-ad views find their layouts, ids and drawables by name in the app's resources. */
public final class DnBaseResUtils {

    private static int find(String name, String type, Context context) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers get 0
        // rather than an exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayout(String name, Context context) {
        return find(name, "layout", context);
    }

    public static int getId(String name, Context context) {
        return find(name, "id", context);
    }

    public static int getDrawable(String name, Context context) {
        return find(name, "drawable", context);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

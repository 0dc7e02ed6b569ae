/*
 * Only stores the given context; it declares no methods of its own.
 */
package com.media.optimize;

import android.content.Context;

/**
 * Shares to WeChat from a context (its resources give the fallback thumbnail).
 */
public class WxSharer {
    public final Context context;

    public WxSharer(Context context) {
        this.context = context;
    }
}

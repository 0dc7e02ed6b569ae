/*
 * Image request that loads a bitmap without binding it to a view: it passes no target or base
 * callback to ImageRequest and reports start and completion to its own callback. Its private tag
 * object, not the constructor's tag, is returned as the target.
 */
package com.media.optimize;

import android.graphics.Bitmap;

import com.bytedance.sdk.dp.proguard.bt.w;

public class BitmapRequest extends ImageRequest<Object> {

    public final Object tag = new Object();

    public com.bytedance.sdk.dp.proguard.bt.e callback2;

    public BitmapRequest(
            com.bytedance.sdk.dp.proguard.bt.t instance,
            w data,
            int width,
            int height,
            Object tag,
            String cacheKey,
            com.bytedance.sdk.dp.proguard.bt.e callback
    ) {
        super(
                instance, null, data, width, height, 0,
                null, cacheKey, tag, false
        );
        // Kept apart from the base callback, which is passed to the superclass as null.
        this.callback2 = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.bytedance.sdk.dp.proguard.bt.t.d result) {
        // Read into a local so a cancel between the check and the call cannot null it out.
        com.bytedance.sdk.dp.proguard.bt.e callback = this.callback2;
        if (callback != null) {
            callback.a();
        }
    }

    @Override
    public void onLoadStart() {
        com.bytedance.sdk.dp.proguard.bt.e callback = this.callback2;
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        // With the callback cleared, a load that finishes after the cancel reports nothing.
        callback2 = null;
    }

    @Override
    public Object getTarget() {
        return tag;
    }
}

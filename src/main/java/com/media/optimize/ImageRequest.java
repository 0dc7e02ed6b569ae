/*
 * Holds the parameters of one image load and a weak link to the object that receives the bitmap.
 * The target is wrapped in a TargetReference registered with the ReferenceQueue options.i, so once
 * the target is collected its reference, and through owner the request itself, can be found on
 * that queue. Subclasses implement onLoadStart and onBitmapLoaded; cancel only sets a flag.
 */
package com.media.optimize;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bytedance.sdk.dp.proguard.bt.t;
import com.bytedance.sdk.dp.proguard.bt.w;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest<T> {
    public final boolean useMemoryCache;
    public final t options;
    public final Drawable placeholder;
    public final w callback;
    public final int width;
    public final int height;
    public final int resId;
    public final Object tag;
    public final String key;
    public final WeakReference<T> target;

    public boolean canceled;
    public boolean ready;

    public ImageRequest(t options, T target, w callback, int width, int height, int resId, Drawable placeholder, String key, Object tag, boolean useMemoryCache) {
        this.options = options;
        this.callback = callback;
        // A null target leaves target null, and getTarget then returns null.
        this.target = target == null ? null : new TargetReference<>(this, target, options.i);
        this.width = width;
        this.height = height;
        this.useMemoryCache = useMemoryCache;
        this.resId = resId;
        this.placeholder = placeholder;
        this.key = key;
        // With no tag given, the request itself serves as its tag.
        this.tag = tag == null ? this : tag;
    }

    public void cancel() {
        canceled = true;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }

    public abstract void onLoadStart();

    public abstract void onBitmapLoaded(Bitmap bitmap, t.d from);

    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest owner;

        public TargetReference(ImageRequest owner, M target, ReferenceQueue<? super M> queue) {
            super(target, queue);
            this.owner = owner;
        }
    }
}

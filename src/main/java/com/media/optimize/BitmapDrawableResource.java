/*
 * Glide resource that exposes a wrapped Bitmap resource as a BitmapDrawable built with the given
 * Resources. Size, initialization and recycling are all passed through to the wrapped bitmap
 * resource, and the wrapper holds nothing beyond the two references it was given.
 */
package com.media.optimize;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // A null bitmap resource yields null here instead of reaching the constructor, which
        // rejects null arguments.
        return bitmapResource == null ? null : new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        Logger2.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        Logger2.requireNonNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public Object get() {
        // Each call makes a new BitmapDrawable, and all of them share the one bitmap held by the
        // wrapped resource.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // method does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }

    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }
}

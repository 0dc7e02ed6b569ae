/*
 * Applies a bitmap transformation to drawables: transform turns the drawable into a pooled bitmap,
 * runs the wrapped transformation on it and wraps any new bitmap back into a drawable resource.
 * Equality, hash and disk cache key all come from the wrapped transformation alone, so
 * requireBitmap plays no part in them.
 */
package com.media.optimize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class BitmapDrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot be turned into a bitmap makes transform throw instead of
     * being returned unchanged.
     */
    public final boolean requireBitmap;

    public BitmapDrawableTransformation(Transformation<Bitmap> transformation, boolean requireBitmap) {
        this.bitmapTransformation = transformation;
        this.requireBitmap = requireBitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BitmapDrawableTransformation) {
            return this.bitmapTransformation.equals(((BitmapDrawableTransformation) other).bitmapTransformation);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    @NonNull
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int width, int height) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
        if (bitmapResource != null) {
            Resource<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, width, height);
            if (!transformed.equals(bitmapResource)) {
                return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), transformed);
            }
            // The wrapped transformation returned the same bitmap, so the intermediate bitmap is
            // released and the caller gets its original drawable resource back.
            transformed.recycle();
            return resource;
        } else if (!this.requireBitmap) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }
}

package com.media.optimize;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Where an ImageLoader request delivers its image: onResourceReady with the loaded resource, and
 * onLoadCleared when Glide takes it back. No transition is handed on (null).
 */
public abstract class ImageTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(@NonNull Object resource, @Nullable ResultCallback transition);

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, (ResultCallback) null);
    }

    @Override
    public abstract void onLoadCleared(@Nullable Drawable placeholder);
}

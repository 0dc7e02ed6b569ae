/*
 * Glide app module base that leaves the GlideBuilder unchanged; isEnabled returns true unless a
 * subclass overrides it.
 */
package com.media.optimize;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseAppStateListener extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}

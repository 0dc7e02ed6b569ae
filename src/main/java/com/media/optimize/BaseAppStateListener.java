package com.media.optimize;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Applies no options and reports itself enabled unless a subclass overrides these.
 */
public abstract class BaseAppStateListener extends LibraryModule implements OptionsApplier {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull ImageLoaderBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}

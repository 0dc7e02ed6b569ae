/*
 * Declares a factory that builds a non-null AdProvider from a Context and LayoutProvider.
 */
package com.media.optimize;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdProviderFactory {

    @NonNull
    AdProvider createAdProvider(@NonNull Context context, @NonNull LayoutProvider layoutProvider);
}

/*
 * Supplies the container view an ad renders into, with an autoplay setter that can be chained.
 */
package com.media.optimize;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    @NonNull
    ViewGroup getLayout();
    LayoutProvider setAutoPlay(boolean autoPlay);
}

/*
 * Holds an Android Context for MarkerInterface users and supplies DefaultCallback, an empty
 * NestedMarker implementation.
 */
package com.media.optimize;

import android.content.Context;

public class ContextAwareImpl implements MarkerInterface{

    public Context context;

    public ContextAwareImpl(Context context) {
        this.context = context;
    }

    public static class DefaultCallback implements MarkerInterface.NestedMarker {
    }

}

/*
 * Subclasses read their value out of whatever object they are given. By annotation they take and
 * return non-null; name labels the property.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

/**
 * A named property whose value is looked up from an object.
 */
public abstract class BaseProperty {
    public final String name;

    public BaseProperty(String name) {
        this.name = name;
    }

    @NonNull
    public abstract Object get(@NonNull Object object);
}

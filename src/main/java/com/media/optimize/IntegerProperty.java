/*
 * Adapts android.util.Property to Integer values so that subclasses implement a primitive int
 * setter; set unboxes the Integer and hands it to setValue.
 */
package com.media.optimize;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntegerProperty<T> extends Property<T, Integer> {
    public IntegerProperty() {
        super(Integer.class, null);
    }

    @NonNull
    @Override
    public abstract Integer get(T object);

    public abstract void setValue(@NonNull T object, int value);

    @Override
    public void set(@NonNull T object, @NonNull Integer value) {
        // Unboxing throws NullPointerException if a null value is passed despite the annotation.
        setValue(object, value);
    }
}

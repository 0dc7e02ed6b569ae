/*
 * Ordered, synchronized registry that maps data classes to resource encoders. A lookup walks the
 * entries in registration order and returns the first entry whose registered type equals the
 * requested class or is a supertype of it, so earlier and broader registrations take precedence.
 */
package com.media.optimize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList();

    public EncoderRegistry() {
    }

    @Nullable
    public synchronized <T> ResourceEncoder<T> findEncoder(@NonNull Class<T> dataClass) {
        Iterator iterator = this.entries.iterator();

        Entry entry;
        // The loop ends with null when no entry matches, which includes an empty registry.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Entry) iterator.next();
        } while (!entry.type.isAssignableFrom(dataClass));

        return entry.encoder;
    }

    public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
        // Duplicates are appended rather than replaced, so findEncoder never reaches a later entry
        // for a class that is already registered.
        this.entries.add(new Entry(dataClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}

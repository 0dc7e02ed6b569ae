package com.media.optimize;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * Exchanger that returns the stored value and clears it without blocking.
 */
public class SingleValueExchanger<V> extends Exchanger<V> {
    public V value = null;

    /**
     * Never blocks or pairs threads. It ignores x, returns the stored value and clears it even on
     * return.
     */
    @Override
    public V exchange(V x) {
        try {
            return this.value;
        } finally {
            this.value = null;
        }
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        // The timeout is ignored; this behaves like the one-argument form.
        return exchange(this.value);
    }
}

/*
 * Wraps a raw Iterator so each element is described only when describeTo runs; next captures the
 * value in a final local for the anonymous SelfDescribing. hasNext and remove go straight to the
 * wrapped iterator, so its rules apply.
 */
package com.media.optimize;

import java.util.Iterator;

/**
 * Walks plain values as SelfDescribing ones: each value describes itself with appendValue.
 */
public class IteratorAdapter implements Iterator<SelfDescribing> {
    public final Iterator values;

    public IteratorAdapter(Iterator values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public SelfDescribing next() {
        final Object value = values.next();
        return new SelfDescribing() {
            @Override
            public void describeTo(Description2 description) {
                description.appendValue(value);
            }
        };
    }

    @Override
    public void remove() {
        values.remove();
    }
}

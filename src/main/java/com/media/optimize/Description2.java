/*
 * appendValue and appendDescription let values and SelfDescribing parts join the same chain as
 * plain text.
 */
package com.media.optimize;

/**
 * A text description being built. Each append returns the same description, so calls chain.
 */
public interface Description2 {
    Description2 appendDescription(SelfDescribing self);

    Description2 append(String str);

    Description2 appendValue(Object v);

    /** Writes start, the elements (each SelfDescribing) with separator between them, then end. */
    Description2 appendIterable(String start, String separator, String end, Iterable iterable);
}

/*
 * One-method contract: the implementer appends its own text to the given Description2.
 */
package com.media.optimize;

/**
 * Something that writes its own description into a Description2.
 */
public interface SelfDescribing {
    void describeTo(Description2 description);
}

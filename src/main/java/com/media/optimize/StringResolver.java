package com.media.optimize;

/**
 * Resolves a string key to a string value.
 */
public interface StringResolver {
    String resolve(String key);
}

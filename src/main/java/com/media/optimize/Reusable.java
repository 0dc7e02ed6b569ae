package com.media.optimize;

/**
 * Marks the objects an ObjectPool may hold.
 */
public interface Reusable {
}

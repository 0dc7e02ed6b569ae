package com.media.optimize;

/**
 * Base of the callback interfaces (CacheCallbacks); it declares no members.
 */
public interface BaseCallbacks {
}

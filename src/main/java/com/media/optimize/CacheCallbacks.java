/*
 * Marker interface that extends BaseCallbacks and declares no methods of its own.
 */
package com.media.optimize;

public interface CacheCallbacks extends BaseCallbacks {
}

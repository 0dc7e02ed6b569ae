package com.media.optimize;

/**
 * Base type of the caches (DiskCache).
 */
public abstract class BaseCache {
}

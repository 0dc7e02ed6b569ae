/*
 * Constant order fixes the ordinals, NO_CACHE 0 and DEFAULT 1, so reordering changes each mode's
 * behavior.
 */
package com.obvadex.network.cache.model;

/**
 * How a request uses the HTTP cache. HttpRequest.build switches on the ordinal: NO_CACHE (0)
 * always asks the server, DEFAULT (1) lets OkHttp's cache answer within the request's cacheTime.
 */
public enum CacheMode {
    NO_CACHE,
    DEFAULT
}

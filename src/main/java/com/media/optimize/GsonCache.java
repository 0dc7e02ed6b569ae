/*
 * Immutable settings built from a mutable Builder; build copies the builder's current key and
 * time, so later builder changes leave built instances alone. The builder's cacheTime starts at
 * -1.
 */
package com.media.optimize;

/**
 * Settings of the response cache kept as JSON under a key (HttpRequest.build fills the builder
 * for the keyed cache modes).
 */
public class GsonCache {
    public final String cacheKey;
    public final long cacheTime;

    public GsonCache(Builder builder) {
        this.cacheKey = builder.cacheKey;
        this.cacheTime = builder.cacheTime;
    }

    public static final class Builder {
        public String cacheKey;
        public long cacheTime = -1L;

        public GsonCache build() {
            return new GsonCache(this);
        }
    }
}

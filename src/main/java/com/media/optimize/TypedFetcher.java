package com.media.optimize;

import java.lang.reflect.Type;

/**
 * A cache entry whose fetch reads the value for this type and name from the owner's store, passing
 * the timeout through.
 */
public class TypedFetcher extends GsonCache.CacheEntry {
    public final GsonCache owner;
    public final Type type;
    public final String name;
    public final long timeout;

    public TypedFetcher(GsonCache owner, Type type, String name, long timeout) {
        super(null);
        this.owner = owner;
        this.type = type;
        this.name = name;
        this.timeout = timeout;
    }

    @Override // com.media.optimize.GsonCache.CacheEntry
    public Object fetch() {
        return this.owner.store.get(this.type, this.name, this.timeout);
    }
}

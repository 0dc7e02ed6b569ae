/*
 * Turns any object into a cache key. In-memory equality and hashing come from the object's own
 * equals and hashCode. The disk cache key comes from the bytes of its toString. Two objects that
 * are equal but print differently share a memory key but not a disk key, so the two must agree.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A key implementation that wraps an object and relies on the object's {@link
 * Object#toString()} method to uniquely identify the object.
 *
 * <p>Objects must implement toString such that the object's data is uniquely represented,
 * including all parameters that might affect a transformation. For example:
 *
 * <p><pre>
 *     <code>
 *         {@literal@}Override
 *         public String toString() {
 *            return "BasicObject{s=" + s + ",width=" + width + ",height=" + height() + "}";
 *         }
 *     </code>
 * </pre>
 */
public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(@NonNull Object key) {
        // The null check up front lets equals, hashCode and the digest use key without checks of
        // their own.
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Only another ObjectKey can be equal, and only when the wrapped objects are equal; a
            // bare object equal to key is not.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.buildFromString("ObjectKey{object=")
                .append(key)
                .append('}')
                .toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the toString text feeds the digest, encoded with the Key charset, so anything left
        // out of toString does not tell disk entries apart.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }
}

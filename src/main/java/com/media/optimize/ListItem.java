/*
 * Marker interface with a type parameter and no methods.
 */
package com.media.optimize;

public interface ListItem<T> {
}

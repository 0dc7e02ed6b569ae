/*
 * Generic marker interface with one type parameter and no methods.
 */
package com.media.optimize;

public interface ResultCallback<R> {
}

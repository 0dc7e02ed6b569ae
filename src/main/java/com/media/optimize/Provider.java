package com.media.optimize;

/**
 * Provides instances of a type.
 */
public interface Provider<T> {

	/**
	 * Provides an instance of {@code T}.
	 */
	T get();
}

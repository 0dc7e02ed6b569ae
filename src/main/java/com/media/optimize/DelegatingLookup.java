package com.media.optimize;

import androidx.annotation.NonNull;

/**
 * Subclass of {@link BaseProperty} that delegates {@link #get(Object)}
 * to an IntegerProperty instance.
 */
public class DelegatingLookup extends BaseProperty {

	public final IntegerProperty delegate;

	public DelegatingLookup(final IntegerProperty delegate,
			final String propertyName) {
		super(propertyName);
		this.delegate = delegate;
	}

	/**
	 * The key is passed to the delegate's get as is, and the result is whatever the delegate
	 * returns.
	 */
	@NonNull
	@Override
	public Object get(@NonNull final Object propertyName) {
		return this.delegate.get(propertyName);
	}

}

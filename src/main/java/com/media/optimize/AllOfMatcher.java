/*
 * Hamcrest matcher that passes only when every wrapped matcher matches. It checks them in
 * iteration order and stops at the first failure, so an empty iterable always matches.
 */
package com.media.optimize;

import org.hamcrest.Description;
import org.hamcrest.DiagnosingMatcher;
import org.hamcrest.Matcher;

public class AllOfMatcher<T> extends DiagnosingMatcher<T> {

	public final Iterable<Matcher<? super T>> matchers;

	public AllOfMatcher(final Iterable<Matcher<? super T>> matchers) {
		this.matchers = matchers;
	}

	@Override
	public boolean matches(final Object object, final Description mismatch) {
		for (final Matcher<? super T> matcher : this.matchers) {
			if (!matcher.matches(object)) {
				// The mismatch text is the failing matcher's description followed by its own
				// mismatch, and later matchers are not evaluated.
				mismatch.appendDescriptionOf(matcher).appendText(" ");
				matcher.describeMismatch(object, mismatch);
				return false;
			}
		}
		return true;
	}

	@Override
	public void describeTo(final Description description) {
		description.appendList("(", " and ", ")", this.matchers);
	}
}

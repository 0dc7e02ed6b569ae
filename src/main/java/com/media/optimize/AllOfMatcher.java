package com.media.optimize;

public class AllOfMatcher<T> extends DescribingMatcher<T> {

	public final Iterable<HamcrestMatcher<? super T>> matchers;

	public AllOfMatcher(final Iterable<HamcrestMatcher<? super T>> matchers) {
		this.matchers = matchers;
	}

	@Override
	public boolean matchesSafely(final Object object, final MatchDescription mismatch) {
		// Stops at the first failing matcher: only its description and mismatch are written, and
		// later matchers are not evaluated. An empty iterable matches everything.
		for (final HamcrestMatcher<? super T> matcher : this.matchers) {
			if (!matcher.matches(object)) {
				mismatch.appendDescriptionOf(matcher).appendText(" ");
				matcher.describeMismatch(object, mismatch);
				return false;
			}
		}
		return true;
	}

	@Override
	public void describeTo(final MatchDescription description) {
		description.appendList("(", " and ", ")", this.matchers);
	}
}

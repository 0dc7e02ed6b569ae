package com.media.optimize;

/**
 * Inverts the wrapped matcher. Its description is the wrapped one prefixed with "not ".
 */
public class NotMatcher<T> extends BaseMatcher<T> {
    public final HamcrestMatcher<T> matcher;

    public NotMatcher(HamcrestMatcher<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matches(Object obj) {
        return !this.matcher.matches(obj);
    }

    @Override
    public void describeTo(MatchDescription description) {
        description.appendText("not ").appendDescription(this.matcher);
    }
}

/*
 * A Hamcrest matcher that negates a wrapped matcher: it matches exactly the values that matcher
 * rejects and describes itself as "not" followed by the wrapped description.
 */
package com.media.optimize;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

public class NotMatcher<T> extends BaseMatcher<T> {
    public final Matcher<T> matcher;

    public NotMatcher(Matcher<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matches(Object obj) {
        return !this.matcher.matches(obj);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("not ").appendDescriptionOf(this.matcher);
    }
}

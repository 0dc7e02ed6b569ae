package com.media.optimize;

/**
 * A single-method callback that takes two statements and an object and returns a TestStatement.
 */
public interface Invocation {
    TestStatement invoke(TestStatement statement2, TestStatement statement, Object obj);
}

package com.media.optimize;

/**
 * A single-method callback that takes two statements and an object and returns a Statement2.
 */
public interface Invocation {
    Statement2 invoke(Statement2 statement2, Statement statement, Object obj);
}

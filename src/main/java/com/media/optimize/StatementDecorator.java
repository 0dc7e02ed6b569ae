package com.media.optimize;

import org.junit.runner.Description;

/**
 * A {@link StatementDecorator} modifies the evaluation of statements in a JUnit test
 */
public interface StatementDecorator {

	/**
	 * Returns a decorated Statement2.
	 */
	public Statement2 apply(Statement2 base, Description description);
}

package com.media.optimize;

import org.junit.runner.Description;

/**
 * A {@link StatementDecorator} modifies the evaluation of statements in a JUnit test
 */
public interface StatementDecorator {

	/**
	 * Returns a decorated TestStatement.
	 */
	public TestStatement apply(TestStatement base, Description description);
}

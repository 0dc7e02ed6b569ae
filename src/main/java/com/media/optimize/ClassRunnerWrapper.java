package com.media.optimize;

import org.junit.runners.model.InitializationError;

/**
 * Runner for a single test class.
 */
public final class ClassRunnerWrapper extends BlockClassRunner {

	/**
	 * Creates a runner for the given test class.
	 * @param target the test class
	 * @throws InitializationError
	 */
	public ClassRunnerWrapper(Class<?> target) throws InitializationError {
		// The class is wrapped in TestClassInfo before the base runner sees it; construction may
		// throw InitializationError.
		super(new TestClassInfo(target));
	}

}

package com.media.optimize;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.TestClass;

/**
 * Runner for a single test class.
 */
public final class ClassRunnerWrapper extends BlockJUnit4ClassRunner {

	/**
	 * Creates a runner for the given test class.
	 * @param target the test class
	 * @throws InitializationError
	 */
	public ClassRunnerWrapper(Class<?> target) throws InitializationError {
		// The class is wrapped in TestClassInfo before the base runner sees it; construction may
		// throw InitializationError.
		super(new TestClass(target));
	}

}

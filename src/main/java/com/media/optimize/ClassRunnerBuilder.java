package com.media.optimize;

/**
 * Builds a {@link ClassRunnerWrapper} for each test class.
 */
public class ClassRunnerBuilder extends TestRunnerBuilder {

	@Override
	public TestRunner runnerForClass(final Class<?> testClass) throws Throwable {
		// A new ClassRunnerWrapper is built on every call; nothing is cached.
		return new ClassRunnerWrapper(testClass);
	}

}

package com.media.optimize;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

/**
 * Builds a {@link ClassRunnerWrapper} for each test class.
 */
public class ClassRunnerBuilder extends RunnerBuilder {

	@Override
	public Runner runnerForClass(final Class<?> testClass) throws Throwable {
		// A new ClassRunnerWrapper is built on every call; nothing is cached.
		return new ClassRunnerWrapper(testClass);
	}

}

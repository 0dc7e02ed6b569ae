/*
 * Supplies a JUnit38ClassRunner for classes that extend TestCase and returns null for all others,
 * which tells JUnit's runner lookup to try other builders.
 */
package com.media.optimize;

import junit.framework.TestCase;

import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class Pre4TestRunnerBuilder extends RunnerBuilder {

    public boolean isPre4Test(Class<?> klass) {
        return TestCase.class.isAssignableFrom(klass);
    }

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        if (isPre4Test(testClass)) {
            return new JUnit38ClassRunner(testClass);
        }
        return null;
    }
}

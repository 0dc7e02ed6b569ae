package com.media.optimize;

import org.junit.internal.runners.JUnit38ClassRunner;

public class Pre4TestRunnerBuilder extends JUnitRunnerBase {

    public boolean isPre4Test(Class<?> klass) {
        return LegacyTest.class.isAssignableFrom(klass);
    }

    @Override
    public TestRunner runnerForClass(Class<?> testClass) throws Throwable {
        if (isPre4Test(testClass)) {
            return new JUnit38ClassRunner(testClass);
        }
        return null;
    }
}

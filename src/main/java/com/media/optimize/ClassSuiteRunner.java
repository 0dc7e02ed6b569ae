package com.media.optimize;

import org.junit.runner.Description;

/**
 * Runs no tests. It reports the whole class's suite description to listeners as ignored.
 */
public class ClassSuiteRunner extends TestRunnerBase {
    public final Class<?> testClass;

    public ClassSuiteRunner(Class<?> clazz) {
        this.testClass = clazz;
    }

    @Override // com.media.optimize.TestRunnerBase
    public Description getDescription() {
        return Description.createSuiteDescription(this.testClass);
    }

    @Override // com.media.optimize.TestRunnerBase
    public void run(RunNotifier runNotifier) {
        Description desc = getDescription();
        new IgnoredTestNotifier(runNotifier, desc).run();
    }
}

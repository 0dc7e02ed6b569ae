/*
 * Declares only abstract methods and no state, so every behaviour comes from subclasses.
 */
package com.media.optimize;

import org.junit.runner.Description;

/**
 * A runner over the project's own RunNotifier: what it runs, and running it.
 */
public abstract class TestRunnerBase {

    public abstract Description getDescription();

    public abstract void run(RunNotifier runNotifier);
}

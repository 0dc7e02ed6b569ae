/*
 * Notifier step that reports the start of a run, with its description, to each listener it is
 * applied to.
 */
package com.media.optimize;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * A <code>RunListenerNotifier</code> that fires <code>testRunStarted</code> to
 * listeners.
 */
public class TestRunStartedNotifier extends RunNotifier.RunListenerNotifier {
    public final Description description;

    public TestRunStartedNotifier(RunNotifier notifier, Description description) {
        // RunListenerNotifier is an inner class, so notifier.super() binds this instance to the
        // given enclosing RunNotifier.
        notifier.super();
        this.description = description;
    }

    @Override
    public void notifyListener(RunListener listener) throws Exception {
        listener.testRunStarted(description);
    }
}

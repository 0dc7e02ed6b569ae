/*
 * Runs a JUnit Request against a fresh Result. The Result's listener is put first on the shared
 * notifier, run start and finish are fired around the runner, and the listener is removed
 * afterwards.
 */
package com.media.optimize;

import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;

public class JUnitRunExecutor {
    public final RunNotifier listeners = new RunNotifier();

    public void removeListener(RunListener listener) {
        if (listener == null) {
            throw new NullPointerException("Cannot remove a null listener");
        }
        listeners.removeListener(listener);
    }

    public Result run(Request request) {
        Runner runner = request.getRunner();
        Result result = new Result();
        RunListener listener = result.createListener();
        if (listener == null) {
            throw new NullPointerException("Cannot add a null listener");
        }
        listeners.addFirstListener(listener);
        try {
            listeners.fireTestRunStarted(runner.getDescription());
            runner.run(this.listeners);
            listeners.fireTestRunFinished(result);
            return result;
        } finally {
            // Removing the listener in finally keeps listeners from piling up across runs even
            // when the runner throws, though the finished event is then skipped.
            removeListener(listener);
        }
    }
}

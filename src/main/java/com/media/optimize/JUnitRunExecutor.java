package com.media.optimize;

import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class JUnitRunExecutor {
    public final RunNotifier listeners = new RunNotifier();

    public void removeListener(RunListener listener) {
        if (listener == null) {
            throw new NullPointerException("Cannot remove a null listener");
        }
        // Removal works only if wrapListener returns an equal wrapper for the same listener.
        listeners.listeners.remove(listeners.wrapListener(listener));
    }

    public Result run(TestRequest request) {
        TestRunnerBase runner = request.getRunner();
        Result result = new Result();
        RunListener listener = result.createListener();
        if (listener == null) {
            throw new NullPointerException("Cannot add a null listener");
        }
        // Index 0 makes the Result listener see each event before the other listeners.
        listeners.listeners.add(0, listeners.wrapListener(listener));
        try {
            new RunStartedNotifier(this.listeners, runner.getDescription()).notifyListeners();
            runner.run(this.listeners);
            new RunFinishedNotifier(this.listeners, result).notifyListeners();
            return result;
        } finally {
            // Runs even if the run throws, so Result listeners don't pile up across runs.
            removeListener(listener);
        }
    }
}

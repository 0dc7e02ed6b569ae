package com.media.optimize;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class IgnoredTestNotifier extends RunNotifier.RunListenerNotifier {
    public final Description description;

    public IgnoredTestNotifier(RunNotifier runNotifier, Description description) {
        // runNotifier.super() is needed because RunListenerNotifier is an inner class of
        // RunNotifier.
        runNotifier.super();
        this.description = description;
    }

    @Override
    public void notifyListener(RunListener listener) throws Exception {
        listener.testIgnored(this.description);
    }
}

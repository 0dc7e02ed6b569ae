/*
 * Sends JUnit run events to the shared listeners list: each event is an instance of the inner
 * class that implements notifyListener for one listener, and run() applies it to every listener.
 */
package com.media.optimize;

import org.junit.runner.notification.RunListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of a test run. Each event is a RunListenerNotifier that tells them one by one.
 */
public class RunNotifier {
    public final List<RunListener> listeners = new ArrayList<>();

    public abstract class RunListenerNotifier {
        /**
         * Tells every listener, in order. A listener that throws is dropped, and the others still
         * hear the event.
         */
        public void run() {
            // Loops over a copy, so removing a failing listener inside the loop does not throw
            // ConcurrentModificationException; the removed listener misses later events too.
            for (RunListener listener : new ArrayList<>(listeners)) {
                try {
                    notifyListener(listener);
                } catch (Exception e) {
                    listeners.remove(listener);
                }
            }
        }

        public abstract void notifyListener(RunListener listener) throws Exception;
    }
}

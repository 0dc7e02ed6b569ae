/*
 * Holds a JUnit Runner as its delegate and tags it with Marker. It adds no behavior.
 */
package com.media.optimize;

import org.junit.runner.Runner;

public final class RunnerWrapper implements Marker {
    public final Runner delegate;

    public RunnerWrapper(Runner delegate) {
        this.delegate = delegate;
    }
}

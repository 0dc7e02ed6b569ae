package com.media.optimize;

public final class RunnerWrapper implements Marker {
    public final Runner delegate;

    public RunnerWrapper(Runner delegate) {
        this.delegate = delegate;
    }
}

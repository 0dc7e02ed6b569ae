/*
 * Abstract base that binds a renderer to one SampleSource, fixed at construction; subclasses
 * supply the reset, seek, metadata and release behaviour.
 */
package com.media.optimize;

public abstract class BaseRenderer {
    public final SampleSource source;

    public BaseRenderer(SampleSource source) {
        this.source = source;
    }

    public abstract void reset();

    public abstract void seekTo(long positionUs, boolean force);

    public abstract void onMetadata(ParsableByteArray meta);

    public abstract void release();
}

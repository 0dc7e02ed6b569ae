/*
 * Wraps a captured TimeRange in a Runnable that, when run, passes it to onAvailableRangeChanged on
 * source.b together with source.o, so the report can be handed off for later delivery.
 */
package com.media.optimize;

import com.google.android.exoplayer.dash.DashChunkSource;

public class AvailableRangeNotifier implements Runnable {

    public final DashChunkSource source;
    public final TimeRange range;

    public AvailableRangeNotifier(DashChunkSource source, TimeRange range) {
        this.source = source;
        this.range = range;
    }

    @Override
    public void run() {
        source.b.onAvailableRangeChanged(source.o, range);
    }
}

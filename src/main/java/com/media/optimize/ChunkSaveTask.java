/*
 * Wraps a call that passes the stored byte array to source.A.a so it can be queued as a Runnable.
 */
package com.media.optimize;

import com.google.android.exoplayer.hls.HlsChunkSource;

public class ChunkSaveTask implements Runnable {
    public final HlsChunkSource source;
    public final byte[] data;

    public ChunkSaveTask(HlsChunkSource source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    @Override
    public void run() {
        source.A.a(data);
    }
}

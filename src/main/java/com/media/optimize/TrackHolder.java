/*
 * Per-track holder: a SampleChunk array whose size is fixed at construction, the current
 * MediaFormat, and an index that stays at -1 until it is set.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaFormat;

public final class TrackHolder {
    public final SampleChunk[] chunks;
    public MediaFormat format;
    public int currentIndex;

    public TrackHolder(int trackCount) {
        this.chunks = new SampleChunk[trackCount];
        this.currentIndex = -1;
    }
}

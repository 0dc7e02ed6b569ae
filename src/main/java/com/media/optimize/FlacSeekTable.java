/*
 * Two parallel arrays indexed by seek point; the constructor keeps the given arrays without
 * copying them, so both must stay the same length.
 */
package com.media.optimize;

/**
 * A FLAC SEEKTABLE block: the sample number of each seek point and its byte offset, in the same
 * order.
 */
public final class FlacSeekTable {
    public final long[] sampleNumbers;
    public final long[] offsets;

    public FlacSeekTable(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}

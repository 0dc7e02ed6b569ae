/*
 * Fixes the offset on the first call and reuses it, so later timestamps keep their spacing
 * relative to the first.
 */
package com.media.optimize;

/**
 * Shifts the 90 kHz timestamps of a stream so that its first sample falls at
 * firstSampleTimestampUs. lastSampleTimestamp stays Long.MIN_VALUE until a timestamp is adjusted.
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;
    public long lastSampleTimestamp = Long.MIN_VALUE;
    private long offsetUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** Converts a 90 kHz timestamp to microseconds on the adjusted time line. */
    public long adjustTsTimestamp(long pts) {
        long timeUs = pts * 1000000L / 90000L;
        // Example: firstSampleTimestampUs 0 and a first pts of 900000 give 10000000 µs, offset
        // -10000000 and result 0; pts 990000 then gives 1000000.
        if (lastSampleTimestamp == Long.MIN_VALUE) {
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        lastSampleTimestamp = timeUs;
        return timeUs + offsetUs;
    }
}

/*
 * Keeps one TimestampAdjuster per track id. With canCreate set, a missing adjuster is built from
 * sampleTimeUs and returned. Without it, the existing adjuster is returned only if its
 * lastSampleTimestamp is not Long.MIN_VALUE, and otherwise null is returned, including when none
 * exists.
 */
package com.media.optimize;

import android.util.SparseArray;

public final class TimestampAdjusterPool {

    public final SparseArray<TimestampAdjuster> adjusters;

    public TimestampAdjusterPool() {
        adjusters = new SparseArray<>();
    }

    public TimestampAdjuster getOrCreate(boolean canCreate, int trackId, long sampleTimeUs) {
        TimestampAdjuster timestampAdjuster = adjusters.get(trackId);
        if (canCreate && timestampAdjuster == null) {
            timestampAdjuster = new TimestampAdjuster(sampleTimeUs);
            adjusters.put(trackId, timestampAdjuster);
        }
        return !canCreate && !(timestampAdjuster != null && timestampAdjuster.lastSampleTimestamp != Long.MIN_VALUE)
                ? null : timestampAdjuster;
    }

}

/*
 * Pairs each cue with the event time at the same index and answers lookups by binary search over
 * eventTimesUs.
 */
package com.media.optimize;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements CueProvider {

    public final Cue[] cues;
    public final long[] eventTimesUs;

    /**
     * Both arrays are kept by reference. getCues indexes cues with positions found in
     * eventTimesUs, so cues must be at least as long.
     */
    public CueTimeline(Cue[] cues, long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = BinarySearch.floor(eventTimesUs,
                timeUs, true, false);
        // A search result of -1, or a null slot, yields an empty list, so a null entry marks a
        // time span with no cue.
        return index == -1 || cues[index] == null
                ? Collections.<Cue>emptyList() : Collections.singletonList(cues[index]);
    }

    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < eventTimesUs.length);
        return eventTimesUs[i];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = BinarySearch.ceil(eventTimesUs, timeUs,
                false, false);
        // A result equal to the array length lies past the last event and is reported as -1.
        return index < eventTimesUs.length ? index : -1;
    }
}

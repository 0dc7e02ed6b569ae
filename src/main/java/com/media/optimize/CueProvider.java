/*
 * A renderer steps through the event times by index. getNextEventTimeIndex says where to resume,
 * and getCues gives the text in effect at that time.
 */
package com.media.optimize;

import java.util.List;

/**
 * Timed text: the cues shown at a time and the sorted times at which they change.
 */
public interface CueProvider {

    List<Cue> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    /** Index of the first event time after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);
}

/*
 * A cue provider with a single event at time 0. The same cue list is active from then on, and
 * nothing is shown before it.
 */
package com.media.optimize;

import java.util.Collections;
import java.util.List;

/**
 * A {@link CueProvider} which returns the same {@link Cue}s for all non-negative times.
 */
public final class StaticCueSubtitle implements CueProvider {

  public final List<Cue> cues;

  /**
   * @param cues The {@link Cue}s to return for all non-negative times.
   */
  public StaticCueSubtitle(List<Cue> cues) {
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Before time 0 the next event is index 0. From time 0 onward there is no later event, shown
    // by -1.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // Only index 0 exists, matching the event count of 1; any other index fails the check.
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
  }

}

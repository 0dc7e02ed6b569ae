/*
 * A cue provider with one event time at 0. Before time 0 it returns no cues and next-event index
 * 0. From time 0 on, it returns its cue list and -1 as the next index. EMPTY holds an empty list.
 */
package com.media.optimize;

import java.util.Collections;
import java.util.List;

public final class SingleCueGroup implements CueProvider {

  public static final SingleCueGroup EMPTY = new SingleCueGroup();

  public final List<Cue> cues;

  /** Creates a new instance holding a single {@link Cue}. */
  public SingleCueGroup(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  public SingleCueGroup() {
    cues = Collections.emptyList();
  }

  // CueProvider implementation.

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // Only index 0 is valid, since the event count is always 1.
    Assertions.checkArgument(index==0);
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Any negative time points to the single event at index 0.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}

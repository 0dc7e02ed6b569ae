/*
 * Receives lists of Cue objects through a single callback, onCues.
 */
package com.media.optimize;

import java.util.List;

public interface TextOutput {

  void onCues(List<Cue> cues);
}

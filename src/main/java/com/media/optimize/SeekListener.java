/*
 * Receives seek completion callbacks; the constructor keeps no reference to the player, and
 * onCompletion ignores the result.
 */
package com.media.optimize;

import com.ss.ttvideoengine.SeekCompletionListener;

public class SeekListener implements SeekCompletionListener {

  public SeekListener(TTVideoPlayer player) {
  }

  @Override
  public void onCompletion(boolean success) {
  }
}

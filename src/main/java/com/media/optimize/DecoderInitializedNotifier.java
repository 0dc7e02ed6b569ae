/*
 * Wraps a decoder-initialized event as a Runnable so it can be posted to another thread. run
 * passes the decoder name, the time initialization finished and how long it took to the renderer's
 * event listener.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaCodecTrackRenderer;

/**
 * Emits a decoder initialization notification.
 */
public class DecoderInitializedNotifier implements Runnable {

  public final MediaCodecTrackRenderer renderer;
  public final String decoderName;
  public final long initializedTimestampMs;
  public final long initializationDurationMs;

  public DecoderInitializedNotifier(
      MediaCodecTrackRenderer renderer,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
    this.renderer = renderer;
    this.decoderName = decoderName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  @Override
  public void run() {
    renderer.eventListener.onDecoderInitialized(
        decoderName,
        initializedTimestampMs,
        initializationDurationMs);
  }
}

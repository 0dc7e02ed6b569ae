/*
 * Carries one sample's elapsed milliseconds, byte count and bitrate, fixed at construction, and
 * forwards them to tracker.eventListener.onBandwidthSample whenever run is called, on whatever
 * thread runs it.
 */
package com.media.optimize;

/**
 * Delivers one bandwidth sample to the tracker's listener.
 */
public class BandwidthSampleTask implements Runnable {
  public final BandwidthTracker tracker;
  public final int elapsedMs;
  public final long bytes;
  public final long bitrate;

  public BandwidthSampleTask(BandwidthTracker tracker, int elapsedMs, long bytes, long bitrate) {
    this.tracker = tracker;
    this.elapsedMs = elapsedMs;
    this.bytes = bytes;
    this.bitrate = bitrate;
  }

  @Override
  public void run() {
    tracker.eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
  }
}

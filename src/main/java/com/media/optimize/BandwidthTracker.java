/*
 * The listener is a plain public field and stays null until something sets it.
 */
package com.media.optimize;

/**
 * Tells its listener each bandwidth sample taken (BandwidthSampleTask delivers them).
 */
public class BandwidthTracker {
    public EventListener eventListener;

    public interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }
}

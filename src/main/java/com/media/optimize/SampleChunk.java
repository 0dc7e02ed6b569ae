package com.media.optimize;

/**
 * A loaded piece of one track's samples; TrackHolder keeps one per track.
 */
public abstract class SampleChunk {
}

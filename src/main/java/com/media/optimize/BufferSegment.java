/*
 * Segments are linked both ways through next and prev. The bytes from pos up to limit are the ones
 * still to read.
 */
package com.media.optimize;

/**
 * One 8192-byte piece of a buffer, linked to its neighbours. SegmentPool keeps detached, unshared
 * segments for reuse; pos and limit mark the readable part.
 */
public final class BufferSegment {
    public BufferSegment next;
    public BufferSegment prev;
    /** Another buffer reads the same bytes, so the segment must not be reused. */
    public boolean shared;
    public int pos;
    public int limit;
}

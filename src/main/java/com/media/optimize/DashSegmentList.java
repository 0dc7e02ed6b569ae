/*
 * Holds a list of media segments and works out, once at construction, the end time of the last
 * segment. Each nested Segment records its URL, byte size and offset, timing and key-frame flag,
 * and compares itself against a Long start time so the list can be searched by time.
 */
package com.media.optimize;

import java.util.List;

public final class DashSegmentList extends MediaChunk {
    public final boolean isDynamic;
    public final List<Segment> segments;
    public final int index;
    public final int interval;
    public final long durationUs;

    public DashSegmentList(String format, int id, int index, int lastIndex, boolean isDynamic, List<Segment> segments) {
        super(format, 1);
        this.index = id;
        this.interval = index;
        this.isDynamic = isDynamic;
        this.segments = segments;
        // An empty segment list gives a duration of 0.
        if (segments.isEmpty()) {
            this.durationUs = 0L;
        } else {
            // The end time comes from the last list element alone, so the list must be in
            // start-time order. For example, startTime 4,000,000 with durationSeconds 2.5 gives
            // 4,000,000 + 2,500,000 = 6,500,000.
            Segment last = segments.get(segments.size() - 1);
            this.durationUs = last.startTime + (long) (last.durationSeconds * 1000000.0D);
        }

    }

    public final static class Segment implements Comparable {
        public final long startTime;
        public final boolean keyFrame;
        public final int ordinal;
        public final String label;
        public final String name;
        public final long sizeBytes;
        public final long offsetBytes;
        public final double durationSeconds;
        public final String url;

        public Segment(String url, double durationSeconds, int ordinal, long startTime, boolean keyFrame, String label, String name, long sizeBytes, long offsetBytes) {
            this.url = url;
            this.durationSeconds = durationSeconds;
            this.ordinal = ordinal;
            this.startTime = startTime;
            this.keyFrame = keyFrame;
            this.label = label;
            this.name = name;
            this.sizeBytes = sizeBytes;
            this.offsetBytes = offsetBytes;
        }

        @Override
        public int compareTo(Object o) {
            // Compares against a Long time key, not another Segment, so a list of segments can be
            // binary-searched by start time; any argument that is not a Long throws
            // ClassCastException.
            Long time = (Long) o;
            return this.startTime > time.longValue() ? 1 : (this.startTime < time.longValue() ? -1 : 0);
        }
    }
}

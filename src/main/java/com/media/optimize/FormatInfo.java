/*
 * Immutable description of a media format whose identity is its name alone: equals and hashCode
 * compare only name, so formats that differ in size or bitrate but share a name count as
 * duplicates.
 */
package com.media.optimize;

import java.util.Comparator;

public class FormatInfo {
    public final int bitrate;
    public final int frameRate;
    public final int height;
    public final String label;
    public final String name;
    public final float ratio;
    public final int rank;
    public final String url;
    public final String value;
    public final int width;

    /**
     * Sorts formats by descending rank: for ranks 3 and 5, compare(rank 3, rank 5) returns 5 - 3 =
     * 2, placing the rank 5 format first.
     */
    public static final class FormatInfoRankComparator implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            return ((FormatInfo) second).rank - ((FormatInfo) first).rank;
        }
    }

    public FormatInfo(String name, String value, int width, int height, float ratio, int bitrate, int frameRate, int rank, String url, String label) {
        if (name != null) {
            this.name = name;
            this.value = value;
            this.width = width;
            this.height = height;
            this.ratio = ratio;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
            this.rank = rank;
            this.url = url;
            this.label = label;
            return;
        }
        // A null name throws NullPointerException here, which keeps name non-null for equals and
        // hashCode.
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FormatInfo.class != other.getClass()) {
            return false;
        }
        return ((FormatInfo) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}

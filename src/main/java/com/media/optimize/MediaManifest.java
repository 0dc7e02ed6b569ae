/*
 * Holds a parsed streaming manifest: an encryption flag, optional DRM init data, the tracks, and
 * the overall duration converted from timescale ticks to microseconds. Each MediaTrack builds, at
 * construction, an array of sample start times in microseconds and uses it to answer per-chunk
 * durations. Each TrackRepresentation wraps a FormatInfo built once from its stream attributes,
 * which getFormat returns.
 */
package com.media.optimize;

import java.util.List;
import java.util.UUID;

public class MediaManifest {

    public final boolean encrypted;
    public final DrmInitData drmInit;

    public final long durationUs;
    public final MediaTrack[] tracks;

    public MediaManifest(int majorVersion, int minorVersion, long timescale, long duration,
                         long dvrWindowLength, int lookAheadCount, boolean encrypted, DrmInitData drmInit,
                         MediaTrack[] tracks) {
        this.encrypted = encrypted;
        this.drmInit = drmInit;
        this.tracks = tracks;
        if (dvrWindowLength != 0) {
            BinarySearch.scaleLargeTimestamp(dvrWindowLength,1000000,timescale);
        }
        // A zero duration is stored as -1; any other value is scaled by 1000000 over timescale,
        // the same conversion the track constructor applies to sample times.
        this.durationUs = duration == 0 ? -1
                : BinarySearch.scaleLargeTimestamp(duration, 1000000, timescale);
    }

    /**
     * Represents a drm initialization data.
     */
    public static class DrmInitData {

        public final UUID schemeUuid;
        public final byte[] data;

        public DrmInitData(UUID uuid, byte[] data) {
            schemeUuid = uuid;
            this.data = data;
        }
    }

    /**
     * Represents a StreamElement in the manifest.
     */
    public static class MediaTrack {

        public final TrackRepresentation[] representations;
        public final String mimeType;
        public final long timescale;
        public final String language;
        public final String codec;
        public final String label;
        public final int type;
        public final String trackId;
        public final int sampleCount;
        public final List<Long> sampleTimes;
        /**
         * Sample start times in microseconds, index-aligned with sampleTimes; getSampleDuration
         * subtracts neighbouring entries.
         */
        public final long[] scaledTimes;

        public final long durationUs;

        public MediaTrack(String trackId, String language, int streamType, String mimeType,
                          long timescale, String label, int maxWidth, int maxHeight,
                          int displayWidth, int displayHeight, int subType, String codecs,
                          TrackRepresentation[] representations, List<Long> sampleTimes, long duration) {
            this.trackId = trackId;
            this.language = language;
            this.type = streamType;
            this.codec = codecs;
            this.timescale = timescale;
            this.label = label;
            this.mimeType = mimeType;
            this.representations = representations;
            // sampleTimes must be non-null, and its size at this moment becomes sampleCount.
            this.sampleCount = sampleTimes.size();
            this.sampleTimes = sampleTimes;
            durationUs = BinarySearch.scaleLargeTimestamp(duration, 1000000, timescale);
            scaledTimes = new long[sampleTimes.size()];
            // The conversion has three paths. When timescale is a multiple of 1000000 it uses
            // exact integer division: timescale 10000000 gives factor 10, so 50000000 becomes
            // 5000000. When timescale divides 1000000 it multiplies: timescale 1000 gives factor
            // 1000, so 2500 becomes 2500000. Otherwise it multiplies by a double and truncates
            // toward zero. timescale must be positive, since zero throws ArithmeticException in
            // the second test.
            if (timescale >= 1000000 && timescale % 1000000 == 0) {
                long factor = timescale / 1000000;
                for (int i = 0; i < sampleTimes.size(); i++) {
                    scaledTimes[i] = sampleTimes.get(i) / factor;
                }
            } else if (timescale < 1000000 && 1000000 % timescale == 0) {
                // t = sampleTimes.get(i) / (timescale / C.MICROS_PER_SECOND)
                // = sampleTimes.get(i) * (C.MICROS_PER_SECOND / timescale)
                long factor = 1000000 / timescale;
                for (int i = 0; i < sampleTimes.size(); i++) {
                    scaledTimes[i] = sampleTimes.get(i) * factor;
                }
            } else {
                double multiplier = (double) 1000000 / timescale;
                for (int i = 0; i < sampleTimes.size(); i++) {
                    scaledTimes[i] = (long) (sampleTimes.get(i) * multiplier);
                }
            }
        }

        /**
         * Returns the duration of the given chunk.
         *
         * @param chunkIndex The index of the chunk.
         * @return The duration of the chunk in microseconds.
         */
        public long getSampleDuration(int chunkIndex) {
            // chunkIndex must be in 0..sampleCount-1. The last chunk reports durationUs; any other
            // chunk is the gap to the next start, so starts 0 and 2000000 give 2000000.
            return chunkIndex == sampleCount - 1 ? durationUs
                    : scaledTimes[chunkIndex + 1] - scaledTimes[chunkIndex];
        }

    }

    /**
     * Represents a video TrackElement in the manifest.
     */
    public static class TrackRepresentation implements FormatProvider {

        public final FormatInfo format;
        public final byte[][] initSegments;

        public TrackRepresentation(int trackId, int bitrate, String codecs, byte[][] initSegments,
                                   int maxWidth, int maxHeight, int channels, int sampleRate, String language) {
            this.initSegments = initSegments;
            // trackId becomes a decimal string used as the format id, and sampleRate is passed
            // before channels.
            format = new FormatInfo(
                    String.valueOf(trackId), codecs, maxWidth, maxHeight, -1.0F,
                    sampleRate, channels, bitrate, language,
                    null);
        }

        @Override
        public FormatInfo getFormat() {
            return format;
        }

    }
}

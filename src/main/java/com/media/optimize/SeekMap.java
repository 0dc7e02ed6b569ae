/*
 * Each implementation maps timeUs to a byte offset; isSeekable tells callers whether getPosition
 * gives anything but the start.
 */
package com.media.optimize;

/**
 * Maps a seek time to the byte position in the stream where reading should resume.
 */
public interface SeekMap {

    /**
     * For streams that cannot seek: every time maps to the start of the stream.
     */
    SeekMap UNSEEKABLE = new SeekMap() {
        @Override
        public long getPosition(long timeUs) {
            // Every time gives 0, so a seek always restarts from the start of the stream.
            return 0;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    };

    long getPosition(long timeUs);

    boolean isSeekable();
}

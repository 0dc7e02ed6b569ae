/*
 * Subtitle cue that adds start and end times in microseconds to the base Cue's text and layout
 * values. Its Builder is a mutable accumulator: reset puts every field into an unset state,
 * callers fill in the fields, and build derives a missing position anchor from the alignment
 * before it creates the cue.
 */
package com.media.optimize;

import android.text.Layout;

public final class TimedTextCue extends Cue {
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedTextCue(long startTimeUs, long endTimeUs, CharSequence text, Layout.Alignment textAlignment, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size) {
        super(text, textAlignment, line, lineType, lineAnchor, position, positionAnchor, size);
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public static final class Builder {
        public long startTimeUs;
        public long endTimeUs;
        public CharSequence text;
        public Layout.Alignment alignment;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public float size;

        public Builder() {
            // Starts from the same state that reset restores, so one builder can be reused across
            // cues.
            this.reset();
        }

        public void reset() {
            this.startTimeUs = 0L;
            this.endTimeUs = 0L;
            this.text = null;
            this.alignment = null;
            // Float.MIN_VALUE and Integer.MIN_VALUE (-2147483648) act as the unset markers for the
            // float and int layout fields, and build compares against them.
            this.line = Float.MIN_VALUE;
            this.lineType = -2147483648;
            this.lineAnchor = -2147483648;
            this.position = Float.MIN_VALUE;
            this.positionAnchor = -2147483648;
            this.size = Float.MIN_VALUE;
        }

        public TimedTextCue build() {
            // The anchor is derived only when a position is set but no anchor is. For example,
            // position 0.5 with ALIGN_CENTER gets anchor 1, ALIGN_NORMAL gets 0, ALIGN_OPPOSITE
            // gets 2, and a null alignment leaves the anchor unset.
            if (this.position != Float.MIN_VALUE && this.positionAnchor == -2147483648) {
                if (this.alignment == null) {
                    this.positionAnchor = -2147483648;
                } else {
                    switch (this.alignment) {
                        case ALIGN_CENTER:
                            this.positionAnchor = 1;
                            break;
                        case ALIGN_OPPOSITE:
                            this.positionAnchor = 2;
                            break;
                        case ALIGN_NORMAL:
                            this.positionAnchor = 0;
                            break;
                        default:
                            StringUtils.buildFromString("Unrecognized alignment: ").append(this.alignment).toString();
                            this.positionAnchor = 0;
                    }
                }
            }

            // build does not call reset, so every field carries over into the next cue unless
            // reset is called between cues.
            return new TimedTextCue(this.startTimeUs, this.endTimeUs, this.text, this.alignment, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.size);
        }
    }
}

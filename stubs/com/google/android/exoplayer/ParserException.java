package com.google.android.exoplayer;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer r1's ParserException (that ExoPlayer version is not served): thrown when
 * media data cannot be parsed.
 */
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}

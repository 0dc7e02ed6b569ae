/*
 * A forward-only reader over a byte array. readLine slices text between line breaks and advances
 * position past each break. limit may be smaller than data.length, and the bytes beyond it are
 * never read.
 */
package com.media.optimize;

import java.nio.charset.Charset;

/**
 * Bytes read from front to back: data holds them, position is the next byte to read and limit the
 * end of the valid bytes.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        // The array is zero-filled, and all of it counts as valid.
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Reads UTF-8 text up to the next \n, \r\n or \r (the line break is consumed, not returned),
     * or to the limit. Returns null when nothing is left.
     */
    public String readLine() {
        // An empty line returns "", not null; null means only that position has reached limit.
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, Charset.forName("UTF-8"));
        // Example: for "ab\r\ncd", the first call returns "ab" and moves position from 2 to 4. The
        // second call returns "cd" with position at 6, and a third call returns null.
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        // After a bare \n, the \r check fails and this step alone consumes it. So "\n\r" gives two
        // breaks, and the next call returns "".
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}

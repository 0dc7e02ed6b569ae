/*
 * Abstract base whose only state is the immutable frame id given at construction.
 */
package com.media.optimize;

/**
 * An ID3v2 frame, known by its four-character id (e.g. TXXX).
 */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}

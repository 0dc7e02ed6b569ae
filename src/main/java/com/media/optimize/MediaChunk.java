/*
 * An immutable holder: both fields are final and set once by the subclass constructor.
 */
package com.media.optimize;

/**
 * Base of the media metadata pieces (ChapterTocFrame, DashSegmentList): an id and a type.
 */
public abstract class MediaChunk {
    public final String id;
    public final int type;

    public MediaChunk(String id, int type) {
        this.id = id;
        this.type = type;
    }
}

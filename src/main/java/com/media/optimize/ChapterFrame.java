/*
 * Passes its id to MediaChunk with 0 as the second argument.
 */
package com.media.optimize;

/**
 * One chapter entry listed by a ChapterTocFrame.
 */
public class ChapterFrame extends MediaChunk {

    public ChapterFrame(String id) {
        super(id, 0);
    }
}

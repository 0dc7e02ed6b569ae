/*
 * Holds a table-of-contents entry: three chapter lists plus an id and a title, all fixed when it
 * is built.
 */
package com.media.optimize;

import java.util.Collections;
import java.util.List;

public final class ChapterTocFrame extends MediaChunk {

    public final String elementId;
    public final String title;
    public final List<ChapterFrame> elements;
    public final List<ChapterFrame> subElements;
    public final List<ChapterFrame> chapters;

    public ChapterTocFrame(final String elementId, final List<ChapterFrame> elements, final List<ChapterFrame> subElements, final List<ChapterFrame> chapters, final String elementId2, final String title) {
        // The parent gets the first id argument, while the elementId field keeps the separate
        // elementId2 argument, so the two can differ.
        super(elementId, 0);
        // The lists are unmodifiable views, so callers can't edit them here, but later changes to
        // the caller's lists still show through.
        this.elements = Collections.unmodifiableList(elements);
        this.subElements = Collections.unmodifiableList(subElements);
        this.chapters = Collections.unmodifiableList(chapters);
        this.elementId = elementId2;
        this.title = title;
    }
}

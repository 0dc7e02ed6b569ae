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
        super(elementId, 0);
        this.elements = Collections.<ChapterFrame>unmodifiableList((List<? extends ChapterFrame>) elements);
        this.subElements = Collections.<ChapterFrame>unmodifiableList((List<? extends ChapterFrame>) subElements);
        this.chapters = Collections.<ChapterFrame>unmodifiableList((List<? extends ChapterFrame>) chapters);
        this.elementId = elementId2;
        this.title = title;
    }
}

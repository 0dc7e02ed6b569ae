/*
 * Data source that also exposes the URI of its source file.
 */
package com.media.optimize;

public interface UriSource extends DataSource2 {
    /**
     * 源文件uri
     */
    String getUri();
}

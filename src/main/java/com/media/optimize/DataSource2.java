/*
 * Byte source contract: open it with a DataSpec, read into buffer ranges, then close it.
 */
package com.media.optimize;

import java.io.IOException;

public interface DataSource2 {
    long open(DataSpec dataSpec) throws IOException;
    void close() throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}

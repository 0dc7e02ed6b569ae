/*
 * Byte source used by the video proxy cache. It supports seeking to an offset, reading into a
 * buffer, reporting its length, and closing; every operation may throw ProxyCacheException.
 */
package com.media.optimize;

import com.danikula.videocache.ProxyCacheException;

public interface ProxySource {
    void seek(long offset) throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void close() throws ProxyCacheException;
}

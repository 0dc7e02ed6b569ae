package com.media.optimize;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;
import okio.BufferedSink;
import okio.Source;
import okio.Timeout;

// TeeSource在读取源数据的同时，把读到的字节写入缓存 sink
public
class TeeSource implements Source {
  /** The source we're reading. */
  public final okio.BufferedSource source;
  /** The cache request to abort if reading fails or this is not exhausted on close. */
  public final CacheRequest connection;
  /** The cache sink to write to. This is closed when the source is exhausted. */
  public final BufferedSink sink;

  // 缓存请求是否已经关闭或中止
  public boolean cacheRequestClosed;

  public TeeSource(CacheInterceptor connectionHolder,
          okio.BufferedSource source, CacheRequest connection, BufferedSink sink) {
    this.source = source;
    this.connection = connection;
    this.sink = sink;
  }

  /**
   *
   * <p> 尝试在 100 毫秒内丢弃剩余数据，失败时中止缓存请求，然后关闭源。
   */
  @Override
  public void close() throws IOException {
    // The flag ensures the cache request is aborted or the cache sink is closed at most once,
    // whether that happens from read or close.
    if (!cacheRequestClosed) {
      // 尝试丢弃剩余数据
      boolean success = Util.discard(this, 100, TimeUnit.MILLISECONDS);
      // 终止连接
      if (!success) {
        cacheRequestClosed = true;
        // Remaining data could not be drained within 100 ms, so the cached copy would be
        // incomplete and the cache request is aborted instead.
        connection.abort();
      }
    }
    source.close();
  }

  /**
   *
   * <p> 从源中读取字节并将这些字节写入接收器。
   * 读取源出错时中止缓存请求；源读完时关闭接收器。
   */
  @Override
  public long read(okio.Buffer sink, long byteCount) throws IOException {
    long bytesRead;
    try {
      bytesRead = source.read(sink, byteCount);
    } catch (IOException e) {
      // A failed read aborts the cache request once; the original exception is still rethrown to
      // the caller.
      if (!cacheRequestClosed) {
        cacheRequestClosed = true;
        connection.abort();
      }
      throw e;
    }

    if (bytesRead == -1) {
      // -1 means the source is exhausted, so closing the cache sink here completes the cached
      // copy.
      if (!cacheRequestClosed) {
        cacheRequestClosed = true;
        this.sink.close();
      }
      return -1;
    }

    // 将新读取的字节复制到缓存 sink
    sink.copyTo(this.sink.buffer(), sink.size() - bytesRead, bytesRead);
    this.sink.emitCompleteSegments();
    return bytesRead;
  }

  @Override
  public Timeout timeout() {
    return source.timeout();
  }
}

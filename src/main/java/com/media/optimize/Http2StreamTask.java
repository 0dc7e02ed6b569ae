/*
 * Task that discards a stream's received bytes and then cancels that stream on the given
 * connection.
 */
package com.media.optimize;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import okio.Buffer;

public class Http2StreamTask extends NamedRunnable {
  public final Http2Connection connection;
  public final int streamId;
  public final Buffer source;
  public final int byteCount;
  public final boolean inFinished;

  public Http2StreamTask(Http2Connection connection, String name, Object[] args,
      int streamId, Buffer source, int byteCount, boolean inFinished) {
    super(name, args);
    this.connection = connection;
    this.streamId = streamId;
    this.source = source;
    this.byteCount = byteCount;
    this.inFinished = inFinished;
  }

  @Override public void execute() {
    try {
      // Skip the received bytes and cancel the stream.
      source.skip(byteCount);
      // Passes the stream id and CANCEL to connection.v.a, then removes the id from connection.x
      // while holding the connection's lock. An IOException from skip or from this call stops the
      // task silently, and later steps are left undone.
      connection.v.a(streamId, ErrorCode.CANCEL);
      synchronized (connection) {
        connection.x.remove(streamId);
      }
    } catch (IOException ignored) {
    }
  }
}

/*
 * Passes writes, flushes and closes to the superclass until one of them throws an IOException.
 * That exception is caught, writeFailed is set and onWriteError receives it. From then on flush
 * and close return at once, and a_ hands the byte count to source.h instead of writing it.
 */
package com.media.optimize;

import java.io.IOException;

public class SafeWriteSink extends com.bytedance.sdk.dp.proguard.bu.g {
  /**
   * Once set to true it stays true, because no method here clears it.
   */
  public boolean writeFailed;

  public SafeWriteSink(com.bytedance.sdk.dp.proguard.bu.r delegate) {
    super(delegate);
  }

  @Override
  public void a_(com.bytedance.sdk.dp.proguard.bu.c source, long byteCount) throws IOException {
    if (writeFailed) {
      source.h(byteCount);
      return;
    }

    try {
      super.a_(source, byteCount);
    } catch (IOException e) {
      writeFailed = true;
      onWriteError(e);
    }
  }

  @Override
  public void flush() throws IOException {
    if (writeFailed) return;
    try {
      super.flush();
    } catch (IOException e) {
      writeFailed = true;
      onWriteError(e);
    }
  }

  @Override
  public void close() throws IOException {
    if (writeFailed) return;
    try {
      super.close();
    } catch (IOException e) {
      writeFailed = true;
      onWriteError(e);
    }
  }

  // Called after the first failed write, flush or close
  public void onWriteError(IOException e) {
    throw null;
  }
}

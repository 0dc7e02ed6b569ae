package com.media.optimize;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Reads data of a given {@link Type} from a stream and writes data to a stream.
 */
public interface DiskConverter {
  /**
   * Returns true when the data was written to the sink.
   */
  boolean write(OutputStream sink, Object data);

  <T> T read(InputStream from, Type type);
}

package com.media.optimize;

import com.google.android.exoplayer.ParserException;

/**
 * Parses samples from a sequence of bytes.
 *
 * @param <T> The type of sample produced.
 */
public interface SampleParser<T> {

  /**
   * Returns whether the parser supports the given format.
   *
   * @param mimeType The mimeType of the media to be parsed.
   */
  boolean supportsFormat(String mimeType);

  /**
   * Parses one sample from the given bytes.
   *
   * @param data The bytes to parse.
   * @param size The size of the data to parse.
   * @return The parsed sample.
   * @throws ParserException If the data cannot be parsed.
   */
  T parse(byte[] data, int size) throws ParserException;

}

package com.media.optimize;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

/**
 * Holds what decoding needs: header parsers, buffer and bitmap pools, and the content resolver.
 */
public class DecodeContext {

  public static final DecodeOptions DEFAULT_OPTIONS = new DecodeOptions();

  /**
   * Every instance shares DEFAULT_OPTIONS; the constructor takes no options.
   */
  public final DecodeOptions options = DEFAULT_OPTIONS;
  public final BufferPool arrayPool;
  public final BitmapStore bitmapPool;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> parsers;

  public DecodeContext(List<ImageHeaderParser> parsers, BufferPool arrayPool,
                       BitmapStore bitmapPool, ContentResolver contentResolver) {
    this.arrayPool = arrayPool;
    this.bitmapPool = bitmapPool;
    this.contentResolver = contentResolver;
    this.parsers = parsers;
  }
}

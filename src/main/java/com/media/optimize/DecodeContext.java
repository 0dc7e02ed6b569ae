/*
 * Bundles what a decode step needs (the header parsers, the array and bitmap pools and a
 * ContentResolver), all passed in once through the constructor and then only read.
 */
package com.media.optimize;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public class DecodeContext {

  public static final Options DEFAULT_OPTIONS = new Options();

  /**
   * Every instance points at the single static DEFAULT_OPTIONS object, so a change to that object
   * is seen by all contexts.
   */
  public final Options options = DEFAULT_OPTIONS;
  public final ArrayPool arrayPool;
  public final BitmapPool bitmapPool;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> parsers;

  public DecodeContext(List<ImageHeaderParser> parsers, ArrayPool arrayPool,
                       BitmapPool bitmapPool, ContentResolver contentResolver) {
    this.arrayPool = arrayPool;
    this.bitmapPool = bitmapPool;
    this.contentResolver = contentResolver;
    this.parsers = parsers;
  }
}

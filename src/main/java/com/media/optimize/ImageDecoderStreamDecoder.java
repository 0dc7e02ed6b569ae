/*
 * Decodes a bitmap from an InputStream on API 28 and later. The whole stream is read into a
 * ByteBuffer, turned into an ImageDecoder source, and passed to the bitmap ImageDecoder resource
 * decoder with the requested size and options.
 */
package com.media.optimize;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * A decoder that wraps {@link ImageDecoder} for use with {@link InputStream} data.
 *
 * @see android.graphics.ImageDecoder
 */
@RequiresApi(api = 28)
public final class ImageDecoderStreamDecoder implements ResourceDecoder {
  public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    // Accepts every source without looking at it; decode then casts, so a source that is not an
    // InputStream fails there with a ClassCastException.
    return true;
  }

  @Override
  @Nullable
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull Options options)
      throws IOException {
    // The stream is read to its end here, so the whole image sits in memory before decoding
    // starts.
    ImageDecoder.Source imageDecoderSource =
        ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
    return bitmapDecoder.decode(imageDecoderSource, width, height, options);
  }
}

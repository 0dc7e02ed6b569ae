/*
 * Decodes an animated GIF from an InputStream. handles accepts a source only if animation is not
 * disabled in the options and the header parsers identify the data as a GIF. decode then reads the
 * whole stream into a byte array and hands it as a ByteBuffer to the ByteBuffer GIF decoder. A
 * read failure returns null instead of throwing.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes an {@link InputStream} into a {@link GifDrawable}. The data is read from the stream into
 * a byte array before it is parsed.
 */
public class StreamGifDecoder implements ResourceDecoder {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
      ArrayPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options)
      throws IOException {
    InputStream is = (InputStream) source;
    // The options check runs first, so the stream header is only inspected when animation is
    // allowed.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getType(parsers, is, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull Options options)
      throws IOException {
    InputStream is = (InputStream) source;

    // Read the whole stream into memory in chunks of 16kb.
    int initialNodeSize = 1024 * 16;
    ByteArrayOutputStream os = new ByteArrayOutputStream(initialNodeSize);
    byte[] data = null;
    try {
      byte[] buffer = new byte[initialNodeSize];
      // Each pass writes only the bytes read, so a short final read adds no stale bytes.
      for (int read; (read = is.read(buffer)) != -1; ) {
        os.write(buffer, 0, read);
      }
      os.flush();
      data = os.toByteArray();
    } catch (IOException e) {
      // Leave the data unset so that nothing is decoded.
    }

    // data stays null only when reading threw an IOException, and the caller then gets no
    // resource.
    if (data == null) {
      return null;
    }

    // wrap shares the array without copying, so the decoder reads the bytes just collected.
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }
}

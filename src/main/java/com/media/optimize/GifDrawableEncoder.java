/*
 * Writes a GIF drawable's underlying byte buffer straight to a file for Glide's disk cache,
 * reporting success as a boolean.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class GifDrawableEncoder implements ResourceEncoder {
    @Override
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // SOURCE makes Glide write the original unmodified GIF data rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        GifDrawable gifDrawable = (GifDrawable) ((Resource) data).get();
        boolean success = false;
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            success = true;
        } catch (IOException ignored) {
        }
        return success;
    }
}

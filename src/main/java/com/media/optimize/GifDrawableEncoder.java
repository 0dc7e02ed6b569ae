package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

/**
 * Writes the GIF's source bytes to the file unchanged, matching the SOURCE strategy.
 */
public class GifDrawableEncoder implements Encoder {
    @Override
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        GifDrawable gifDrawable = (GifDrawable) ((Resource) data).get();
        boolean success = false;
        try {
            // The read-only view has its own position, so writing it out leaves the decoder's
            // buffer position as it was.
            ByteBufferUtil.toFile(gifDrawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException ignored) {
        }
        return success;
    }
}

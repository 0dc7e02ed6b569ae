package com.media.optimize;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapBytesEncoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> inResource, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Always JPEG at quality 100; the options argument is not consulted.
        inResource.get().compress(this.format, this.quality, os);
        // The input is recycled once compressed, so callers must not use it after transcode
        // returns.
        inResource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}

/*
 * Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by compressing
 * it as JPEG at quality 100.
 */
package com.media.optimize;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> inResource, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        inResource.get().compress(this.format, this.quality, os);
        // Recycled only after compress has written every byte, so the input resource must not be
        // used afterwards; the returned array is a separate copy from toByteArray.
        inResource.recycle();
        return new BytesResource(os.toByteArray());
    }
}

/*
 * Loads images for requests whose URI has the file scheme. It opens the URI through the content
 * resolver and reads the EXIF orientation from the file path. It returns the stream marked as
 * loaded from disk, together with a rotation in degrees.
 */
package com.media.optimize;

import android.content.Context;
import android.media.ExifInterface;

import com.bytedance.sdk.dp.proguard.bt.w;

import java.io.IOException;
import java.io.InputStream;

public class FileUriLoader extends ContentUriLoader
{

    public FileUriLoader(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(w request) {
        return "file".equals(request.d.getScheme());
    }

    @Override
    public com.bytedance.sdk.dp.proguard.bt.y.a_2 load(w request, int networkPolicy) throws IOException {
        Context context = this.context;
        InputStream openInputStream = context.getContentResolver().openInputStream(request.d);
        com.bytedance.sdk.dp.proguard.bt.t.d loadedFrom = com.bytedance.sdk.dp.proguard.bt.t.d.DISK;
        String path = request.d.getPath();
        int orientation = 0;
        // The EXIF orientation value 3 maps to 180, 6 to 90 and 8 to 270. The default of 1, used
        // when the tag is absent, and any other value keep a rotation of 0.
        int angle = new ExifInterface(path).getAttributeInt("Orientation", 1);
        switch (angle) {
            case 3:
                orientation = 180;
                break;
            case 6:
                orientation = 90;
                break;
            case 8:
                orientation = 270;
                break;
        }
        return new com.bytedance.sdk.dp.proguard.bt.y.a_2(null, openInputStream, loadedFrom, orientation);
    }
}

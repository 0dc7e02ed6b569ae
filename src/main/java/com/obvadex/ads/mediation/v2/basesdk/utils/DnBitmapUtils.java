/*
 * Decodes an image file into a full-size Bitmap, checking for a null or missing file before
 * calling BitmapFactory.
 */
package com.obvadex.ads.mediation.v2.basesdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class DnBitmapUtils {

    /** The image in file; null when it is missing or not an image. */
    public static Bitmap decodeFile(File file) {
        return file == null || !file.exists() ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}

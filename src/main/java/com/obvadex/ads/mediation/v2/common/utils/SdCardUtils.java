/*
 * Answers whether the app holds the external-storage write permission and whether external storage
 * is mounted for writing.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public final class SdCardUtils {

    public static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSdCardAvailable() {
        // MEDIA_MOUNTED excludes read-only mounts, which report MEDIA_MOUNTED_READ_ONLY instead.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

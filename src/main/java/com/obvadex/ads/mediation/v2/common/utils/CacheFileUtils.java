/*
 * Resolves two folders under the app's cache and files directories, creates both in initCachePath,
 * and writes report bodies as files in the fail folder.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

/** Files of the mediation layer: downloaded floor-ad material and reports that failed to send. */
public final class CacheFileUtils {

    /**
     * Set only by initCachePath; until then getFailDir returns null and save drops the data
     * silently.
     */
    private static File sFailDir;

    public static void initCachePath(Context context) {
        sFailDir = new File(getFailFilePath(context));
        sFailDir.mkdirs();
        new File(getBaseResourcePath(context)).mkdirs();
    }

    public static String getBaseResourcePath(Context context) {
        return new File(context.getCacheDir(), "dn_base_resource").getAbsolutePath();
    }

    public static String getFailFilePath(Context context) {
        return new File(context.getFilesDir(), "dn_fail_report").getAbsolutePath();
    }

    public static File getFailDir() {
        return sFailDir;
    }

    public static void save(String key, String data) {
        if (sFailDir == null) {
            return;
        }
        // The key is the file name, so saving the same key again overwrites the earlier report.
        try (FileOutputStream out = new FileOutputStream(new File(sFailDir, key))) {
            out.write(data.getBytes("UTF-8"));
        } catch (Exception e) {
            // Write errors are logged and swallowed; the caller is not told.
            DnLogUtils.e("DnSdk cache report fail: " + e.getMessage());
        }
    }
}

/*
 * Writes the current suuid into a hidden file at the root of external storage, only when storage
 * is writable and no external copy is found yet.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.suuid.api.DnSuuid;

import java.io.File;
import java.io.FileOutputStream;

/** Backs the app's suuid up on external storage (where DnSuuid finds it after a reinstall). */
public final class SdCardSuuidUtils {

    private static final SdCardSuuidUtils INSTANCE = new SdCardSuuidUtils();

    public static SdCardSuuidUtils getInstance() {
        return INSTANCE;
    }

    public void saveSuuid(Context context) {
        // Skips when the write permission is missing, when storage is not mounted, or when DnSuuid
        // already returns a non-empty external suuid.
        if (!SdCardUtils.hasStoragePermission(context) || !SdCardUtils.isSdCardAvailable()
                || !TextUtils.isEmpty(DnSuuid.getInstance().obtainSdCardSUUID(context))) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), ".dn_suuid"))) {
            out.write(DnSuuid.getInstance().getSuuid(context).getBytes("UTF-8"));
        } catch (Exception ignored) {
        }
    }
}

/*
 * Returns one identifier per install and keeps it cached in memory. The value is read first from
 * private preferences, then from the backup file in the external storage root, and otherwise a new
 * one is generated and written to that file. Whatever value is found is written back to
 * preferences each time the cache is filled, so a value recovered from the backup file is copied
 * into private storage. The getter is synchronized, so concurrent first calls cannot generate two
 * different ids.
 */
package com.obvadex.ads.mediation.v2.suuid.api;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识 suuid：首次生成 UUID，存在应用私有存储，并尽量备份到 SD 卡，卸载重装后从 SD 卡找回
 */
public class DnSuuid {
    private static final String PREFS = "dn_suuid";
    private static final String KEY = "suuid";
    private static final String SD_FILE = ".dn_suuid";

    private static final DnSuuid INSTANCE = new DnSuuid();

    private String suuid;

    public static DnSuuid getInstance() {
        return INSTANCE;
    }

    public synchronized String getSuuid(Context context) {
        // A null context returns whatever is cached, which is null before any successful call.
        if (!TextUtils.isEmpty(suuid) || context == null) {
            return suuid;
        }
        suuid = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (TextUtils.isEmpty(suuid)) {
            suuid = obtainSdCardSUUID(context);
        }
        if (TextUtils.isEmpty(suuid)) {
            // With the dashes removed, a random UUID gives 32 hex characters.
            suuid = UUID.randomUUID().toString().replace("-", "");
            writeSdCard(suuid);
        }
        // Runs on every fill of the cache, even when the value came from preferences; apply writes
        // in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, suuid).apply();
        return suuid;
    }

    /**
     * SD 卡上备份的 suuid，没有或不可读时为空串
     */
    public String obtainSdCardSUUID(Context context) {
        File file = new File(Environment.getExternalStorageDirectory(), SD_FILE);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length, and only the n bytes actually read are
            // decoded; an empty file gives "".
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            // Trimming keeps a trailing newline in the file out of the id.
            return n <= 0 ? "" : new String(data, 0, n, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    private void writeSdCard(String value) {
        // Overwrites any earlier backup file; a failure leaves the id only in preferences.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), SD_FILE))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignore) {
            // 没有存储权限时只保存在应用私有存储
        }
    }
}

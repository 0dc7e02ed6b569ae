package com.obvadex.ads.mediation.v2.suuid.api;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.common.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The device's stable id for the mediation backend: made once (from the copy on external storage
 * when there is one) and kept in the preferences.
 */
public final class DnSuuid {

    private static final DnSuuid INSTANCE = new DnSuuid();
    private static final String KEY = "DNSUUID";

    public static DnSuuid getInstance() {
        return INSTANCE;
    }

    public synchronized String getSuuid(Context context) {
        String suuid = (String) SpUtils.getParam(context, KEY, "");
        if (TextUtils.isEmpty(suuid)) {
            suuid = UUID.randomUUID().toString();
            context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE).edit().putString(KEY, suuid).apply();
        }
        return suuid;
    }

    private File sdCardFile(Context context) {
        return new File(Environment.getExternalStorageDirectory(), ".dn/" + context.getPackageName() + ".suuid");
    }

    public String obtainSdCardSUUID(Context context) {
        try {
            File file = sdCardFile(context);
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
        } catch (Exception e) {
            return "";
        }
    }

    public void saveSdCardSUUID(Context context, String suuid) {
        File file = sdCardFile(context);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(suuid.getBytes("UTF-8"));
        } catch (Exception ignored) {
        }
    }
}

/*
 * Asks the package manager whether a package is installed, and opens the system installer for an
 * apk file shared through the app's FileProvider.
 */
package com.obvadex.ads.mediation.v2.basesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The floor ad's app: installed already, and installing a downloaded apk. */
public final class ApkUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names count as not installed, without asking the package manager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void installApk(Context context, File apk) {
        // The authority is the app's package name plus ".dn.fileprovider"; the manifest needs a
        // provider with that authority whose paths cover the apk, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".dn.fileprovider", apk);
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}

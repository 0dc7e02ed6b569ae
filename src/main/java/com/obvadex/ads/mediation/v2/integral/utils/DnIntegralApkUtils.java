/*
 * Wraps the PackageManager and Intent calls the offer wall needs: checking whether a package is
 * installed, installing an APK, and starting an app.
 */
package com.obvadex.ads.mediation.v2.integral.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installed-app checks, install and start of offer-wall ads' apps.
 */
public class DnIntegralApkUtils {

    public static boolean checkAppIsInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for the downloaded APK (shared through the app's FileProvider).
     */
    public static void installApp(Context context, File file) {
        context.startActivity(installIntent(context, file));
    }

    /**
     * The system installer's intent for the APK (also the finished download notification's).
     */
    public static Intent installIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, such as the files/Download folder that DownloadImpl writes to; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".dn.fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void startAppByDeepLink(Context context, String deepLink) {
        // No handler check is made, so a link that nothing can open makes startActivity throw
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startAppByPackageName(Context context, String packageName) {
        // Returns null for a package that is absent or has no launcher activity, and then nothing
        // happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

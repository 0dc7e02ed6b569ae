package com.obvadex.ads.mediation.v2.integral.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app checks for offer-wall ads.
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
}

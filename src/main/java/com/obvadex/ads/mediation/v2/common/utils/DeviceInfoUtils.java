/*
 * Reads device, app, network, battery and location facts from Android services and system files.
 * Getters return values directly, while the init and update methods write them into the
 * DnGlobalVariableParams singleton, which also supplies the latitude and longitude getters.
 * Location, memory, battery and network values stay as last written until the matching update runs
 * again.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;

import java.io.File;
import java.util.Locale;

/** Device facts sent with ad requests and reports (DnGlobalVariableParams keeps them). */
public final class DeviceInfoUtils {

    public static void initForAndroidP(Context context) {
        // Uses the JVM's http.agent property, or an empty string when it is unset.
        DnGlobalVariableParams.getInstance().ua = System.getProperty("http.agent", "");
    }

    public static void initDeviceIds(Context context) {
        // Concatenating "" turns a null Android ID into the text "null" rather than storing null.
        DnGlobalVariableParams.getInstance().androidId = DeviceUtils.getAndroidId(context) + "";
    }

    public static String getLanguage() {
        // Only the language code of the default locale, without country, e.g. "zh" for zh_CN.
        return Locale.getDefault().getLanguage();
    }

    public static String getMac(Context context) {
        // Returns a fixed value; nothing is read from the device or the context.
        return "02:00:00:00:00:00";
    }

    public static String getOsVersion() {
        // The user-visible release string, such as "12", not the API level.
        return Build.VERSION.RELEASE;
    }

    public static float getPxRatio(Context context) {
        // The density scale factor, e.g. 3.0 on a 480 dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }

    public static double getLatitude(Context context) {
        // Returns whatever updateLocation last stored; before that, the field's default.
        return DnGlobalVariableParams.getInstance().latitude;
    }

    public static double getLongitude(Context context) {
        return DnGlobalVariableParams.getInstance().longitude;
    }

    public static int getCpuCores(Context context) {
        // Processors currently available to the runtime, which can be fewer than the physical
        // cores.
        return Runtime.getRuntime().availableProcessors();
    }

    private static String readCpuFreq(String name) {
        // Only cpu0 is read, and the sysfs file holds its frequency as text in kHz.
        File file = new File("/sys/devices/system/cpu/cpu0/cpufreq/" + name);
        try {
            // trim drops the trailing newline that sysfs values end with; a missing or unreadable
            // file gives "0".
            return new String(java.nio.file.Files.readAllBytes(file.toPath())).trim();
        } catch (Exception e) {
            return "0";
        }
    }

    public static String getCpuMaxFreq(Context context) {
        return readCpuFreq("cpuinfo_max_freq");
    }

    public static String getCpuMinFreq(Context context) {
        return readCpuFreq("cpuinfo_min_freq");
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the SIM's MCC and MNC, e.g. "46001"; no SIM or no telephony service
        // leads to UNKNOWN_CARRIER.
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null || op.isEmpty()) {
            return "UNKNOWN_CARRIER";
        }
        // Only the Chinese operator codes under MCC 460 listed here are mapped; any other code
        // falls to UNKNOWN_CARRIER.
        switch (op) {
            case "46000":
            case "46002":
            case "46007":
                return "CHINA_MOBILE";
            case "46001":
            case "46006":
                return "CHINA_UNICOM";
            case "46003":
            case "46005":
            case "46011":
                return "CHINA_TELECOM";
            default:
                return "UNKNOWN_CARRIER";
        }
    }

    public static String getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, reports CONNECTION_UNKNOWN.
        if (info == null || !info.isConnected()) {
            return "CONNECTION_UNKNOWN";
        }
        // Every connected type other than WiFi, ethernet included, is reported as CELL_UNKNOWN;
        // cellular generations are not told apart.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "CELL_UNKNOWN";
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the current display metrics, which follow the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getBatteryCurrent(Context context) {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED just returns its last
        // broadcast, so nothing stays registered. The value read is the charge level on the
        // broadcast's scale, 0 when there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getPpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // densityDpi is the density bucket, e.g. 480, not the panel's measured ppi.
        return dm.densityDpi;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for basic package data only; any failure yields null, and the callers
            // fall back to 0 or an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Reads the int versionCode field, widened to long.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName can itself be null when the manifest sets none.
        return info == null ? "" : info.versionName;
    }

    /** "2" phone, "3" tablet. */
    public static String getDeviceType(Context context) {
        // Masks out the screen size class; LARGE or XLARGE counts as tablet, anything smaller as
        // phone.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "3" : "2";
    }

    public static boolean isRoot() {
        // Looks only for an su binary in these three folders; finding one in any of them means
        // true.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getImei(Context context) {
        return "";
    }

    public static void updateMemory(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
            // totalMem and availMem are in bytes and are stored as decimal text.
            am.getMemoryInfo(info);
            DnGlobalVariableParams.getInstance().totalMemory = String.valueOf(info.totalMem);
            DnGlobalVariableParams.getInstance().availMemory = String.valueOf(info.availMem);
        }
    }

    public static void updateBattery(Context context) {
        // Stores the battery level as text, "0" when no battery broadcast was available.
        DnGlobalVariableParams.getInstance().batteryCurrent = String.valueOf(getBatteryCurrent(context));
    }

    public static void updateNetwork(Context context) {
        DnGlobalVariableParams.getInstance().connectionType = getConnectionType(context);
    }

    /** The last known network location, when the app may read it. */
    public static void updateLocation(Context context) {
        // Without coarse location permission, the stored coordinates are left as they were.
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the cached network-provider fix is read; no new location request is made, so it can
        // be null or stale.
        android.location.Location location = lm == null ? null
                : lm.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            DnGlobalVariableParams.getInstance().latitude = location.getLatitude();
            DnGlobalVariableParams.getInstance().longitude = location.getLongitude();
        }
    }
}

/*
 * Static helpers shared by the app: device identifiers, app and channel info, auth header text,
 * two-decimal arithmetic, screen and unit conversions, and cache-size and file operations. Most
 * helpers reach the system through getApplication, which resolves the Application once by
 * reflection and keeps it in a static field, so no Context has to be passed in. The three
 * identifier getters share one cache object. Each returns the cached value once its loaded flag is
 * set. Otherwise it reads from the system only when hasPermission reports the phone-state
 * permission granted. Token and OAID values come from SpUtils storage.
 */
package com.media.optimize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.obvadex.ads.mediation.v2.suuid.api.DnSuuid;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public class AppUtils {

    /**
     * Filled lazily by getApplication, and once non-null it is reused without another lookup;
     * being public, it can also be set directly, which skips the reflective lookup.
     */
    public static Application application;


    /**
     * 为token追加Bearer前缀
     *
     * @param token token
     * @return 拼接以后的值
     */
    public static String getBearerToken(String token) {
        // Null or empty input falls back to the stored "token" value, so callers can pass null to
        // use the saved login.
        if (TextUtils.isEmpty(token)) {
            token = SpUtils.getString("token", "");
        }
        // The prefix check is case-sensitive and needs no space: "abc" becomes "Bearer abc",
        // "Bearer abc" is returned unchanged, and with nothing stored the result is "Bearer " with
        // an empty credential.
        if (!TextUtils.isEmpty(token) && token.startsWith("Bearer")) {
            return token;
        } else {
            return "Bearer " + token;
        }
    }

    /**
     * 上报Umeng事件
     *
     * @param event  umeng的事件id
     */
    public static void reportEvent(Context context, @NonNull String event, @NonNull String scName) {
        // Empty event ids are skipped so no blank event reaches Umeng.
        if (!TextUtils.isEmpty(event)) {
            MobclickAgent.onEvent(context, event);
        }
        TextUtils.isEmpty(scName);
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        // If no running process has the current pid, processName stays null and the result is
        // false; a secondary process named like "<package>:remote" also gives false.
        return packageName.equals(processName);

    }

    /**
     * 获取设备Id
     */
    @SuppressLint("HardwareIds")
    public static String getImei() {
        DeviceIdCache info = DeviceIdCache.INSTANCE;
        boolean isLoad = info.imeiLoaded;
        String imei = info.imei;
        // Once imeiLoaded is set, the cached value is returned without touching TelephonyManager,
        // even if that value is null.
        if (isLoad) {
            return imei;
        }
        try {
            if (hasPermission("android.permission.READ_PHONE_STATE")) {
                TelephonyManager phone = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                if (null == phone) {
                    // A missing TelephonyManager returns "" without setting the loaded flag, so
                    // the next call tries again.
                    return "";
                }
                imei = phone.getDeviceId();
                // A null device id leaves the old cached value in place while the flag is still
                // set, so this call returns null and later calls return the cached value.
                if (imei != null) {
                    DeviceIdCache.INSTANCE.imei = imei;
                }
                DeviceIdCache.INSTANCE.imeiLoaded = true;
            }
            // Without the permission the cached value is returned and the flag stays unset, so the
            // read is retried once the permission is granted.
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws; nothing is cached in that case.
        return "";
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId() {
        DeviceIdCache info = DeviceIdCache.INSTANCE;
        boolean isLoad = info.androidIdLoaded;
        String androidId = info.androidId;
        if (isLoad) {
            return androidId;
        }
        try {
            // Same scheme as getImei: read only with the phone-state permission, flag set after
            // the read even when the value is null, and any exception gives "" without caching.
            if (hasPermission("android.permission.READ_PHONE_STATE")) {
                androidId = Settings.System.getString(getApplication().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (androidId != null) {
                    DeviceIdCache.INSTANCE.androidId = androidId;
                }
                DeviceIdCache.INSTANCE.androidIdLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidId = "";
        }
        return androidId;
    }

    /**
     * 手机的wifi网卡Mac地址
     */
    public static String getMacAddress() {
        DeviceIdCache info = DeviceIdCache.INSTANCE;
        boolean isLoad = info.macLoaded;
        String mac = info.macAddress;
        if (isLoad) {
            return mac;
        }
        try {
            if (hasPermission("android.permission.READ_PHONE_STATE")) {
                // A missing Application, Context, WifiManager or connection info each returns the
                // cached value without setting macLoaded, so the lookup is repeated on the next
                // call.
                Application application = getApplication();
                if (application == null) {
                    return mac;
                }
                Context ctx = application.getApplicationContext();
                if (ctx == null) {
                    return mac;
                }
                WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
                if (null == wifi) {
                    return mac;
                }
                WifiInfo info2 = wifi.getConnectionInfo();
                if (null == info2) {
                    return mac;
                }
                mac = info2.getMacAddress();
                if (null != mac) {
                    DeviceIdCache.INSTANCE.macAddress = mac;
                }
                DeviceIdCache.INSTANCE.macLoaded = true;
            }
        } catch (Throwable e) {
            // Throwable is caught rather than only Exception, so errors during the Wi-Fi lookup
            // also give "".
            e.printStackTrace();
            mac = "";
        }
        return mac;
    }

    public static String getSuuid2() {
        return DnSuuid.getInstance().getSuuid(getApplication());
    }

    public static String getOaid() {
        // Returns "" when nothing is stored under this key.
        return SpUtils.getString("share_util_oaid", "");
    }

    /**
     * 获取当前包名
     */
    public static String getPackageName2() {
        // Reads the package name back through PackageManager; any failure, including a null
        // Application, returns the literal "2.0".
        try {
            return getApplication().getPackageManager().getPackageInfo(
                    getApplication().getPackageName(), 0).packageName;
        } catch (Exception e) {
            return "2.0";
        }
    }

    /**
     * 获取 Application
     */
    public static Application getApplication() {
        // The lookup runs only while the field is null, so a failed attempt is retried on the next
        // call and a success is kept for the rest of the process.
        if (application == null) {
            try {
                // ActivityThread.currentApplication is not public API, so it is reached by
                // reflection.
                Class<?> cls = Class.forName("android.app.ActivityThread");
                Method met = cls.getMethod("currentApplication");
                application = (Application) met.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // ActivityThread取不到时再尝试AppGlobals
            if (application == null) {
                try {
                    Class<?> cls = Class.forName("android.app.AppGlobals");
                    Method met = cls.getMethod("getInitialApplication");
                    application = (Application) met.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return application;
    }


    public static double divide2(double a, double b) {
        // A zero divisor returns 0 instead of throwing or giving infinity.
        if (b == 0) {
            return 0;
        }
        int n = 2;
        // new BigDecimal(double) keeps the exact binary value, and the quotient is rounded half-up
        // to 2 places; for example 1/3 gives 0.33 and 2/3 gives 0.67.
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.divide(b2, n, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double add2(double a, double b) {
        // Double.toString gives the shortest decimal form, so add2(0.1, 0.2) returns 0.3 instead
        // of 0.30000000000000004; the sum is not rounded to 2 places.
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.add(b2).doubleValue();
    }

    public static double subtract2(double a, double b) {
        // Same decimal-string approach as add2, so subtract2(0.3, 0.1) returns 0.2 rather than
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(String.valueOf(a));
        BigDecimal b2 = new BigDecimal(String.valueOf(b));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 获取当前版本名
     */
    public static String getVersionName() {
        try {
            return getApplication().getPackageManager().getPackageInfo(
                    getApplication().getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure, such as missing package info or a null Application, returns "2.0".
            return "2.0";
        }
    }

    /**
     * 获取当前版本号
     */
    public static int getVersionCode() {
        // -1 marks a version code that could not be read; exceptions are swallowed.
        int versioncode = -1;
        try {
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(
                    getApplication().getPackageName(), 0);
            if (info != null) {
                versioncode = info.versionCode;
            }
        } catch (Exception e) {
        }
        return versioncode;
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel; for example 10 dp at density 2.75 is 27.5, which becomes
        // 28.
        return Math.round((dp) * getApplication().getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Activity activity) {
        // A null or finishing Activity gives 0, which callers must treat as an unknown width.
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        // Same guard as getScreenWidth: 0 for a null or finishing Activity.
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 获取渠道名
     */
    public static String getChannel() {
        // A null first result triggers one more read before falling back.
        ChannelInfo info = ChannelReader.getChannelInfo(getApplication());
        String channel;
        if (info != null) {
            channel = info.url;
        } else {
            info = ChannelReader.getChannelInfo(getApplication());
            if (info == null) {
                channel = null;
            } else {
                channel = info.url;
            }
        }
        // Both a missing info and an empty url fall back to the built-in default channel.
        if (TextUtils.isEmpty(channel)) {
            channel = "qukan4";
        }
        return channel;
    }

    public static String getToken() {
        return SpUtils.getString("token", "");
    }

    /**
     * 获取内部与外部cache目录的大小，并格式化单位
     */
    public static String getCacheSize(Context context) throws Exception {
        // Internal cache is always counted, external cache only when external storage is mounted;
        // a null directory adds 0 because getFolderSize catches the resulting exception.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 加上外部存储
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // 格式化单位
        double size = cacheSize;
        // Each step divides by 1024 and formats with two decimals, rounding half-up; for example
        // 1536 bytes becomes 1.5 and "1.50KB", while sizes under 1024 print as a double such as
        // "512.0B".
        double kib = 1024;

        if (size < kib) {
            return size + "B";
        } else {
            size = size / kib;
            if (size < kib) {
                return new BigDecimal(Double.toString(size)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                size = size / kib;
                if (size < kib) {
                    return new BigDecimal(Double.toString(size)).setScale(2,
                            BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    size = size / kib;
                    if (size < kib) {
                        return new BigDecimal(Double.toString(size)).setScale(
                                2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        // TB is the last unit, so anything at or above 1024 TB is still shown in
                        // TB.
                        size = size / kib;

                        return new BigDecimal(size).setScale(
                                2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }

                }

            }
        }
    }

    /**
     * 获取指定文件夹内所有文件的大小
     *
     * @param file file
     * @return size
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null when the path is not a directory or an I/O error occurs; that
            // exception, like one from a null argument, is caught and the sum so far is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Subdirectories are summed recursively; a failure inside one only cuts short
                    // that subtree's total.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 创建文件
     */
    public static File getOrCreateFile(String dir, String name) {
        File file = new File(dir, name);
        // An existing file is returned as is; createNewFile returns false when the file already
        // exists, and then null is returned.
        if (!file.exists()) {
            try {
                boolean b = file.createNewFile();
                if (!b) {
                    return  null;
                }
            } catch (IOException e) {
                // If createNewFile throws, the error is printed and the File is still returned
                // even though it was not created.
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 删除文件
     */
    public static boolean deleteRecursively(File file) {
        // Children are deleted depth-first before the directory itself, because delete fails on a
        // non-empty directory; the first child that fails stops the walk and returns false,
        // leaving the remaining entries in place.
        if (file != null && file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                boolean b = deleteRecursively(new File(file, files[i]));
                if (!b) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static boolean hasPermission(String name) {
        PackageManager pm = getApplication().getPackageManager();
        // The package name comes from getPackageName2, so every permission check also runs that
        // PackageManager lookup.
        return pm.checkPermission(name, getPackageName2()) == PackageManager.PERMISSION_GRANTED;
    }

}

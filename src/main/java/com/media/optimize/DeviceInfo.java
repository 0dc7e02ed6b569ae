/*
 * Gathers device, network, app and hardware attributes into the public fields of one shared
 * instance, which EventReporter reads when it builds its report payload. The static
 * initialize(DeviceInfo, Context) must run first: it stores the context, reads values from the
 * Logger2 cache, system services and sysfs files, and falls back to a default whenever a lookup
 * throws. CPU frequencies, screen size and Android ID are written back with Logger2.putCache, so
 * later runs can reuse them. MAC address and WebView user agent are also fetched on a ThreadPool
 * worker, and the results arrive after initialize returns. refreshDynamicInfo re-reads location,
 * MAC, IMEI and OAID, and relies on the context that initialize stored.
 */
package com.media.optimize;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DeviceInfo {

    public Context context;

    /**
     * initialize replaces this default with the DNOAID cache entry. EventReporter reloads it from
     * that cache when it is empty.
     */
    public String oaid = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public String suuid;

    public String promotionChannel = "";

    /**
     * 运营商 CHINA_MOBILE：中国移动 CHINA_UNICOM：中国联通 CHINA_TELECOM 中国电信 UNKNOWN_CARRIER 未知
     */
    public String carrier = "CHINA_MOBILE";

    /**
     * Filled from the phoneAndroidIDd cache or from Settings only when the phone-state permission
     * check passes. Otherwise it stays empty.
     */
    public String androidId = "";

    /**
     * initialize replaces this with the display density, or with 1.0 when reading resources
     * throws.
     */
    public float pixelRatio = 3;

    /**
     * Written twice: synchronously by getMacAddress, then later by the readWlanMac callback on a
     * pool thread, so the later write wins.
     */
    public String mac;

    /**
     * 扩展字段 手机的cpu频率，单位khz
     */
    public String cpuMaxFreq;

    /**
     *  扩展字段 手机cpu
     */
    public int cpuCores;

    /**
     * 电池电量百分比
     */
    public String batteryCurrent = "0";

    /**
     * 扩展字段  cpu 频率 单位khz
     */
    public String cpuMinFreq;

    public String imei;

    public double longitude = 0;

    /**
     * 纬度
     */
    public double latitude = 0;

    /**
     * Holds one of WIFI, TWO_G, THREE_G, FOUR_G, FIVE_G or UNKNOWN_CONNECTION_TYPE after
     * initialize.
     */
    public String connectionType;

    public String displayName = "";

    public String packageName = "";

    public String versionName = "";

    public String language = "zh";

    /**
     * The width and height defaults last only until initialize reads the cached or WindowManager
     * size.
     */
    public int screenWidth = 1280;

    public int screenHeight = 1920;

    public String brand = "";

    public String model = "";

    /**
     * Holds DisplayMetrics.densityDpi after initialize, or 0 when reading it throws.
     */
    public int ppi = 56;

    public String versionCode = "";

    public String osVersion = "";


    public int osApiLevel;

    /**
     * Set asynchronously by the Logger2.loadUserAgent callback, so it can still be empty when a
     * report is built right after initialize.
     */
    public String userAgent = "";

    /**
     * The instance is created when the holder class is first used. Its fields keep their defaults
     * until initialize is called on it.
     */
    public static class InstanceHolder {
        public static final DeviceInfo instance = new DeviceInfo();
    }

    private void initialize(Context context) {
        this.context = context;
        // WebView data-directory suffixes exist only from Android P, so the call is gated on the
        // API level and any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Logger2.setWebViewDataSuffix(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        oaid = (String) Logger2.getCacheValue(context, "DNOAID", "");
        //异步获取mac地址
        ThreadPool.Holder.instance.execute(() -> Logger2.readWlanMac(mac -> this.mac = mac));
        model = Build.MODEL;
        brand = Build.BRAND;
        osApiLevel = Build.VERSION.SDK_INT;
        language = Locale.getDefault().getLanguage();
        //异步获取webview ua
        ThreadPool.Holder.instance.execute(() -> Logger2.loadUserAgent(context, userAgent -> this.userAgent = userAgent));
        mac = Logger2.getMacAddress(context);
        String release;
        try {
            release = Build.VERSION.RELEASE;
        } catch (Throwable t) {
            t.printStackTrace();
            release = "";
        }
        osVersion = StringUtils.appendTwo(new StringBuilder(), release, "");
        float density = 1.0f;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        pixelRatio = density;

        latitude = Logger2.getLatitude(context);
        // A cached value of 0 means no cached count, so the CPU entries accepted by CpuFileFilter
        // in /sys/devices/system/cpu are counted. The result stays 0 if listFiles returns null and
        // becomes 1 if listing throws.
        int cpuNum = (int) Logger2.getCacheValue(context, "CPUNUM", 0);
        if (cpuNum == 0) {
            try {
                File dir = new File("/sys/devices/system/cpu/");
                File[] files = dir.listFiles(new CpuFileFilter());
                if (files != null) {
                    cpuNum = files.length;
                }
            } catch (Exception e) {
                cpuNum = 1;
            }
        }
        cpuCores = cpuNum;
        longitude = Logger2.getLongitude(context);
        // The cached value is only a starting point: the sysfs file is read on every call and
        // overrides it. Any read or parse failure gives "" rather than the cached value. For
        // example, a file holding 1800000 stores "1800000" under CPUMaxFreq.
        String cpuMaxFreqTmp = (String) Logger2.getCacheValue(context, "CPUMaxFreq", "");

        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            String freq = bufferedReader.readLine();
            if (freq != null) {
                cpuMaxFreqTmp = Long.parseLong(freq) + "";
            }
            Logger2.putCache(context, "CPUMaxFreq", cpuMaxFreqTmp);
            bufferedReader.close();
        } catch (Exception e) {
            cpuMaxFreqTmp = "";
        }
        cpuMaxFreq = cpuMaxFreqTmp;
        // The carrier is derived only when the SIM state description matches the ready text;
        // otherwise it stays UNKNOWN_CARRIER. If getImsi throws, the "46000" seed remains. That
        // seed, and an empty IMSI, both map to CHINA_MOBILE, while an IMSI starting with 46001
        // maps to CHINA_UNICOM.
        String carrierStr = "UNKNOWN_CARRIER";
        try {
            if ("就绪状态".equals(Logger2.getSimStateDescription(context))) {
                String imsi_ = "46000";
                try {
                    imsi_ = Logger2.getImsi(context);
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(imsi_) || imsi_.startsWith("46000") || imsi_.startsWith("46002")) {
                    carrierStr = "CHINA_MOBILE";
                } else if (imsi_.startsWith("46001")) {
                    carrierStr = "CHINA_UNICOM";
                } else if (imsi_.startsWith("46003")) {
                    carrierStr = "CHINA_TELECOM";
                } else {
                    carrierStr = "UNKNOWN_CARRIER";
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        carrier = carrierStr;
        // Same scheme as the maximum frequency: the cached value is overridden on each successful
        // read, and a failure yields "".
        String cpuMinFreqTmp = (String) Logger2.getCacheValue(context, "CPUMinFreq", "");
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
            String freq = bufferedReader.readLine();
            if (freq != null) {
                cpuMinFreqTmp = Long.parseLong(freq) + "";
            }
            Logger2.putCache(context, "CPUMinFreq", cpuMinFreqTmp);
            bufferedReader.close();
        } catch (Exception e) {
            cpuMinFreqTmp = "";
        }
        cpuMinFreq = cpuMinFreqTmp;
        // Starting at FOUR_G means EHRPD, any mobile subtype not listed, and any network type
        // other than WiFi or mobile all report FOUR_G. An exception keeps whatever value was set
        // before it.
        String ct = "FOUR_G";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                ct = "UNKNOWN_CONNECTION_TYPE";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                ct = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int net = networkInfo.getSubtype();
                switch (net) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        ct = "TWO_G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        ct = "THREE_G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        ct = "FOUR_G";
                        break;
                    default:
                        // Subtype 20 is matched by number and reported as FIVE_G. Any other
                        // unlisted subtype keeps FOUR_G.
                        switch (net) {
                            case 20:
                                ct = "FIVE_G";
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        } catch (Throwable t) {
        }
        connectionType = ct;
        // A cached width of 0 means not cached, so the default display is queried and its width is
        // stored for later runs. The height below follows the same steps.
        int w = (int) Logger2.getCacheValue(context, "ObvaDexPhoneWidth", 0);
        if (w == 0) {
            w = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getWidth();
            Logger2.putCache(context, "ObvaDexPhoneWidth", w);
        }
        screenWidth = w;
        int h = (int) Logger2.getCacheValue(context, "ObvaDexPhoneHeight", 0);
        if (h == 0) {
            h = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getHeight();
            Logger2.putCache(context, "ObvaDexPhoneHeight", h);
        }
        screenHeight = h;
        // The app label comes from its resource id. If that lookup throws, the display name stays
        // "".
        String name = "";
        try {
            PackageManager pm;
            PackageInfo pi;
            pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            int labelRes = pi.applicationInfo.labelRes;
            name = context.getResources().getString(labelRes);
        } catch (Throwable t) {

        }
        displayName = StringUtils.appendTwo(new StringBuilder(), name, "");

        // Stays -1 unless the API level is above LOLLIPOP and the BatteryManager capacity read
        // succeeds. The value is then passed on to appendIntString.
        int batteryInfo = -1;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                batteryInfo = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
        } catch (Throwable t) {

        }
        batteryCurrent = StringUtils.appendIntString(new StringBuilder(), batteryInfo, "");

        // Settings are queried only when the cache is empty and the permission check passes. An
        // empty or thrown result leaves "" and is not cached, so the lookup is tried again on the
        // next run.
        String androidId_ = "";
        try {
            androidId_ = (String) Logger2.getCacheValue(context, "phoneAndroidIDd", "");
            if (TextUtils.isEmpty(androidId_) && Logger2.hasPhoneStatePermission(context)) {

                androidId_ = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidId_)) {
                    Logger2.putCache(context, "phoneAndroidIDd", androidId_);
                } else {

                    androidId_ = "";
                }
            }
        } catch (Throwable throwable) {
            androidId_ = "";
        }

        androidId = StringUtils.appendTwo(new StringBuilder(), androidId_, "");

        String pkgName_ = "";
        try {
            PackageManager pm;
            PackageInfo pi;
            pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            pkgName_ = pi.packageName;
        } catch (Throwable t) {
            // The literal "exception" becomes the package name when the package lookup throws.
            pkgName_ = "exception";
        }
        packageName = StringUtils.appendTwo(new StringBuilder(), pkgName_, "");
        int ppi_ = 0;
        try {
            DisplayMetrics display = context.getResources().getDisplayMetrics();
            ppi_ = display.densityDpi;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        ppi = ppi_;

        String versionCode_;
        try {
            // Concatenation turns the int into text. For the version name below, a null
            // versionName becomes the string "null". Lookup failures fall back to "1" and "1.0".
            versionCode_ = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "" + "";
        } catch (Throwable t) {
            versionCode_ = "1";
        }
        versionCode = StringUtils.appendTwo(new StringBuilder(), versionCode_, "");
        String versionName_;
        try {
            versionName_ = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "" + "";
        } catch (Throwable t) {
            versionName_ = "1.0";
        }
        versionName = StringUtils.appendTwo(new StringBuilder(), versionName_, "");
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        Integer.parseInt((layout >= Configuration.SCREENLAYOUT_SIZE_LARGE) ? "5" : "2");
        // IMEI is read last. refreshDynamicInfo reads it again later.
        imei = Logger2.getImei(context);
    }

    /**
     * Updates only the values that can change while running. The context must already have been
     * set by initialize.
     */
    private void refreshDynamicInfo() {
        mac = Logger2.getMacAddress(context);
        latitude = Logger2.getLatitude(context);
        longitude = Logger2.getLongitude(context);
        imei = Logger2.getImei(context);
        oaid = (String) Logger2.getCacheValue(context, "DNOAID", "");
    }

    /**
     * Static entry points that forward to the private methods. They are called on an instance such
     * as InstanceHolder.instance.
     */
    public static void initialize(DeviceInfo deviceInfo, Context context) {
        deviceInfo.initialize(context);
    }

    public static void refreshDynamicInfo(DeviceInfo deviceInfo) {
        deviceInfo.refreshDynamicInfo();
    }
}

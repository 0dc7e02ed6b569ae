/*
 * Static helpers whose parts share a few static fields and two SharedPreferences files. Device
 * identifiers (MAC, IMEI, IMSI) are read from the "obvadex_cache" file through getCacheValue and,
 * once probed, stored back with putCache, so later calls skip the system services. initRouter uses
 * hasVersionChanged and saveVersionInfo on the "SP_AROUTER_CACHE" file to choose between
 * rescanning classes and reusing the cached class list, then fills RouterTables. completePostcard
 * later loads route groups and providers from those tables on demand. The remaining methods are
 * independent string, stream, view and reflection helpers.
 */
package com.media.optimize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for device info, caching, routing, ads and networking. Router initialization
 * state lives in the static fields below.
 */
public class Logger2 {

    /**
     * Executor handed to initRouter, stored under the class lock together with appContext.
     */
    public static ThreadPoolExecutor routerExecutor;
    /**
     * The last toast showToast displayed, kept so the next call can cancel it.
     */
    public static Toast toast;
    public static String sPendingString;
    /**
     * Filled by hasVersionChanged and held in memory until saveVersionInfo writes it.
     */
    public static String lastVersionName;
    public static Account cachedAccount;
    /**
     * Cleared at the start of each initRouter run.
     */
    public static boolean routerMapLoaded;
    public static boolean routerReady;
    /**
     * The context initRouter was given; it is used for the class scan and passed to each
     * provider's init.
     */
    public static Context appContext;
    public static int lastVersionCode;

    /**
     * Loads an image address into the view (Glide).
     */
    public static void loadImage(Context context, String url, ImageView view) {
        // Glide.with ties the request to the context's lifecycle, so the load is dropped when an
        // activity context is destroyed.
        Glide.with(context).load(url).into(view);
    }

    /**
     * Writes only after hasVersionChanged has recorded a non-empty name and a non-zero code. These
     * keys are what the next start compares against.
     */
    public static void saveVersionInfo(Context context) {
        if (!TextUtils.isEmpty(lastVersionName) && lastVersionCode != 0) {
            // apply writes in the background, so the keys may not reach disk if the process dies
            // right away; the next start would then see a change and rescan.
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", lastVersionName)
                    .putInt("LAST_VERSION_CODE", lastVersionCode)
                    .apply();
        }
    }

    /**
     * The first 17 characters hold a MAC in the form "AA:BB:CC:DD:EE:FF", which drops the trailing
     * newline from the file.
     */
    /**
     * The WebView's default user agent; failures give "".
     */
    public static void loadUserAgent(android.content.Context context, StringCallback callback) {
        // The callback runs once, synchronously on the caller's thread, with either the agent
        // string or "".
        String ua;
        try {
            ua = android.webkit.WebSettings.getDefaultUserAgent(context);
        } catch (Throwable t) {
            ua = "";
        }
        callback.onResult(ua);
    }

    /**
     * A null callback skips the file read entirely.
     */
    public static void readWlanMac(StringCallback callback) {
        if (callback != null) {
            try {
                StringBuilder builder = new StringBuilder(1000);
                // The sysfs file holds the MAC followed by a newline.
                BufferedReader brin = new BufferedReader(new FileReader("/sys/class/net/wlan0/address"));
                int read;
                char[] buff = new char[1024];
                // Reads the whole file in chunks of up to 1024 chars.
                while ((read = brin.read(buff)) != -1) {
                    builder.append(String.valueOf(buff, 0, read));
                }
                brin.close();
                // Uppercased before trimming, so hex letters come out as A to F.
                String rawMac = builder.toString().toUpperCase();
                // 17 characters are six two-digit groups plus five colons.
                String mac = rawMac.substring(0, 17);
                callback.onResult(mac);
            } catch (IOException e) {
                // A read failure answers with "" rather than leaving the callback uncalled.
                callback.onResult("");
            }
        }
    }

    /**
     * obj must not be null, because the fallback branch calls toString on it. Types not listed are
     * stored as their string form and can be read back only with a String default.
     */
    public static void putCache(Context context, String key, Object obj) {
        // Same file getCacheValue reads, so a key written here is read back there with a default
        // of the same type.
        SharedPreferences sharedPreferences = context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // An Integer is stored with putInt and a Long with putLong, so reading back needs the same
        // boxed type as the default; an Integer key read with a Long default throws
        // ClassCastException.
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // For example, a Double 1.5 is stored as the string "1.5".
            editor.putString(key, obj.toString());
        }

        // Prefer the asynchronous apply when available, otherwise commit
        Method applyMethod = SharedPrefsCompat.applyMethod;
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (Exception e) {
            }
        }
        // Reached when no apply method is available or invoking it failed. commit writes
        // synchronously.
        editor.commit();
    }

    /**
     * The type of the default picks the getter. If the stored value has another type,
     * SharedPreferences throws ClassCastException. A null or unsupported default returns null
     * without reading anything.
     */
    public static Object getCacheValue(Context context, String key, Object defaultObj) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE);

        if (defaultObj instanceof String) {
            // Each branch passes the default through, so an absent key returns defaultObj itself.
            return sharedPreferences.getString(key, (String) defaultObj);
        } else if (defaultObj instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObj);
        } else if (defaultObj instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObj);
        } else if (defaultObj instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObj);
        } else if (defaultObj instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultObj);
        } else {
            return null;
        }
    }


    /**
     * 获取mac地址， 这里获取缓存数据
     */
    public static String getMacAddress(Context context) {
        // The "" default selects getString, so an absent key gives "" and starts a probe below.
        String macAddress = (String) getCacheValue(context, "ObvadexMac", "");
        // Holds WifiManager's raw answer so the catch below can still return it.
        String temp = "";
        try {
            // Probes only when nothing is cached and READ_PHONE_STATE is granted. Otherwise the
            // cached value, possibly "", is returned.
            if (TextUtils.isEmpty(macAddress) && hasPhoneStatePermission(context)) {
                // Below API 23 the MAC is taken from WifiManager. This path can return null when
                // there is no connection info.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // The inner try covers the whole WifiManager path, so a failure there still
                    // returns what temp captured.
                    try {
                        // Reset to null first, so with no connection info the method returns null
                        // and nothing is cached.
                        macAddress = null;
                        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(
                                Context.WIFI_SERVICE);
                        WifiInfo wifi = null;
                        try {
                            // A failure here is only logged; wifi stays null and the check below
                            // handles it.
                            wifi = wifiMan.getConnectionInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (wifi != null) {
                            temp = wifi.getMacAddress();
                            if (!TextUtils.isEmpty(temp)) {
                                // Locale.ENGLISH keeps uppercasing independent of the device
                                // locale.
                                macAddress = temp.toUpperCase(Locale.ENGLISH);
                            } else {
                                macAddress = temp;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        macAddress = temp;
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // The placeholder is kept if reading the sysfs file fails. readLine returns
                    // the first line without its newline.
                    macAddress = "02:00:00:00:00:00";
                    // If the file can't be read, the placeholder stays and, being non-empty, is
                    // cached below like a real address.
                    try {
                        BufferedReader br = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
                        // This is the same sysfs file readWlanMac reads; an empty file makes
                        // readLine return null, which is returned and not cached.
                        macAddress = br.readLine();
                    } catch (Throwable e) {
                    }
                } else {
                    // API 24 and up go through NetworkInterface, which gives "" when wlan0 is
                    // missing.
                    macAddress = getWlanMacFromInterfaces();
                }

                // An empty result is not cached, so the next call probes again.
                if (!TextUtils.isEmpty(macAddress)) {
                    // A probed value is stored, so later calls return it without permission checks
                    // or system calls.
                    putCache(context, "ObvadexMac", macAddress);
                }
            }
        } catch (Throwable e) {
            // Any failure returns whatever macAddress held at that moment, cached or not.
            e.printStackTrace();
        }

        return macAddress;
    }

    public static String getWlanMacFromInterfaces() {
        try {
            // Collections.list copies the interface enumeration into a list before the scan.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named exactly wlan0 is read; all others are skipped.
                if (!"wlan0".equals(nif.getName())) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 without a hardware address gives "" right away, and other interfaces are
                // not examined.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                // A six-byte address gives 18 characters before the trim and 17 after, such as
                // "0A:1B:2C:3D:4E:5F".
                for (byte b : macBytes) {
                    // A byte is formatted as two unsigned uppercase hex digits plus ':'. For
                    // example, bytes {0x0A, (byte) 0xAB} give "0A:AB:", and the trailing colon is
                    // removed below.
                    res1.append(String.format("%02X:", b));
                }

                // The check keeps a zero-length hardware address from calling deleteCharAt(-1);
                // that case returns "".
                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取设备的IMEI,这里获取缓存数据
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        // On API 29 and above this always returns "", before the cache is even checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        // A cached value is returned without a permission check, so it is still returned after the
        // permission is revoked.
        String imei = (String) getCacheValue(context, "ObvadexIMEI", "");
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        // Without READ_PHONE_STATE nothing is probed or cached.
        if (!hasPhoneStatePermission(context)) {
            return "";
        }

        // The application context is used so the system service is not tied to an activity.
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        try {
            String devId = "" + telephonyManager.getDeviceId();
            // Stored so later calls are answered from the cache.
            putCache(context, "ObvadexIMEI", devId);
            return devId;
        } catch (Throwable e) {
            // Any failure, including SecurityException, returns "" and caches nothing.
            return "";
        }
    }

    /**
     * 获取用户的IMSI，这里获取缓存数据
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        // As in getImei, API 29 and above always get "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String imsi = (String) getCacheValue(context, "ObvadexIMSI", "");
        // 电话服务
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        String subscriberId = "";
        try {
            // Only a non-empty subscriber id is cached. Any exception, including a missing
            // permission, gives "".
            if (TextUtils.isEmpty(imsi)) {
                imsi = telephonyManager.getSubscriberId();
                if (TextUtils.isEmpty(imsi)) {
                    return "";
                }
                putCache(context, "ObvadexIMSI", imsi);
            }

            // Reached with either the cached value or the one just stored.
            subscriberId = imsi;
        } catch (Throwable e) {
        }

        return subscriberId;
    }

    /**
     * 获取用户的经度，无权限或获取失败时为0
     */
    @SuppressLint("MissingPermission")
    public static double getLongitude(Context context) {
        double longitude = 0;
        LocationManager locationManager = null;
        // Only the coarse location permission is checked before the GPS provider is asked.
        if (hasCoarseLocationPermission(context)) {
            locationManager = (LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE);
            try {
                // Only the last known GPS fix is read, and no new fix is requested. A result of 0
                // cannot be told apart from a real coordinate of 0.
                Location location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER); // 通过GPS获取位置
                if (null != location) {
                    longitude = location.getLongitude(); // 经度
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return longitude;
    }

    /**
     * 获取用户的纬度，无权限或获取失败时为0
     */
    @SuppressLint("MissingPermission")
    public static double getLatitude(Context context) {
        double latitude = 0;
        LocationManager locationManager = null;
        if (hasCoarseLocationPermission(context)) {
            locationManager = (LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE);
            try {
                // This lookup is separate from getLongitude's, so a pair of calls can read two
                // different last fixes if a new one arrives between them.
                Location location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER); // 通过GPS获取位置
                if (null != location) {
                    // 获取纬度
                    latitude = location.getLatitude();
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return latitude;
    }

    /**
     * 判断是否有权限
     */
    public static boolean hasPhoneStatePermission(Context context) {
        // A null context returns false instead of throwing.
        if (context == null || TextUtils.isEmpty("android.permission.READ_PHONE_STATE")) {
            return false;
        }
        // checkPermission with this process's pid and uid reports the current runtime grant, not
        // just the manifest entry.
        int perm = context.checkPermission("android.permission.READ_PHONE_STATE",
                android.os.Process.myPid(), android.os.Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否有权限
     */
    public static boolean hasCoarseLocationPermission(Context context) {
        if (context == null || TextUtils.isEmpty(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return false;
        }
        // Same check as hasPhoneStatePermission, for coarse location.
        int perm = context.checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.os.Process.myPid(), android.os.Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取SIM卡状态描述
     */
    @SuppressLint("SwitchIntDef")
    public static String getSimStateDescription(Context context) {
        TelephonyManager telMgr = null;
        try {
            // 电话服务
            telMgr = (TelephonyManager) context.getApplicationContext().getSystemService(
                    Context.TELEPHONY_SERVICE);
            // The SIM state is read once, and each known state maps to a fixed description.
            int simState = telMgr.getSimState();
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:// 无卡
                    return "卡不存在";
                case TelephonyManager.SIM_STATE_READY:// 就绪
                    return "就绪状态";
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:// 锁定
                    // 需要
                    // PIN
                    // 解锁
                    return "锁定状态，要用户的PIN码解";
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:// 锁定
                    // 需要
                    // PUK
                    // 解锁
                    return "锁定状态，要用户的PUK码解";
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:// 锁定
                    // 需要
                    // NetworkPIN
                    // 解锁
                    return "锁定状态，要网络的PIN码解";
                case TelephonyManager.SIM_STATE_UNKNOWN:// 未知状态
                // States not listed, such as SIM_STATE_NOT_READY, share the unknown text with
                // SIM_STATE_UNKNOWN.
                default:
                    return "未知状态";
            }
        } catch (Throwable e) {
            // A missing telephony service or any other exception also gives the unknown text.
            return "未知状态";
        }
    }

    /**
     * 非主进程时为WebView设置数据目录后缀
     */
    public static void setWebViewDataSuffix(Context context) {
        // From API 28 a WebView data directory cannot be shared between processes. Each process
        // other than the main one gets its own suffix, named after the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            ActivityManager mActivityManager = null;
            if (context != null) {
                // The current process is found by matching its pid against the running app
                // processes.
                int pid = android.os.Process.myPid();
                mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                }
            }
            String packageName = context.getApplicationContext().getPackageName();
            // The main process is the one named after the package, and it keeps the default data
            // directory.
            if (!packageName.equals(processName)) {
                // setDataDirectorySuffix throws once a WebView has been created in this process,
                // which the catch absorbs. It must run before the first WebView is used.
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Throwable tb) {
                    tb.printStackTrace();
                }
            }
        }
    }

    public static boolean hasVersionChanged(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            // A lookup failure is only logged; packageInfo stays null and the method reports a
            // change.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            RouteNavigator.logger.error("ARouter::", "Get package info error.");
        }

        // When the package info cannot be read, this reports a change, so the router map is
        // rebuilt.
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            SharedPreferences sharedPreferences = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            // A first run finds no stored name, so equals fails and a change is reported; the code
            // default of -1 plays the same role.
            if (versionName.equals(sharedPreferences.getString("LAST_VERSION_NAME", null))
                    && versionCode == sharedPreferences.getInt("LAST_VERSION_CODE", -1)) {
                // Both name and code must match the stored pair; a build with the same name but a
                // new code counts as changed.
                return false;
            }

            // Held in static fields until saveVersionInfo stores them after the rebuild. Until
            // then the next start still sees the old version.
            lastVersionName = versionName;
            lastVersionCode = versionCode;
        }
        return true;
    }

    public static void initRouter(final Context context, ThreadPoolExecutor tpe) throws HandlerException {
        // The class lock keeps two initializations from filling the shared route tables at the
        // same time.
        synchronized (Logger2.class) {
            // Stored before scanning so providers created later by completePostcard receive this
            // context.
            appContext = context;
            routerExecutor = tpe;

            try {
                // startInit times the class scan and is then reset to time the loading loop.
                long startInit = System.currentTimeMillis();
                routerMapLoaded = false;

                // Plugin registration is disabled in this build
                if (false) {
                    RouteNavigator.logger.info("ARouter::", "Load router map by arouter-auto-register plugin.");
                } else {
                    Set<String> routerMap;

                    // It will rebuild router map every times when debuggable.
                    if (RouterConfig.debuggable || hasVersionChanged(context)) {
                        RouteNavigator.logger.info("ARouter::", "Run with debug mode or new install, rebuild router map.");
                        // Scans the app's classes for names under the generated routes package;
                        // the set is iterated below.
                        routerMap = ClassScanner.findClassNames(appContext, "com.alibaba.android.arouter.routes");
                        // An empty scan is not written, so the previously cached set stays for the
                        // next cached start.
                        if (!routerMap.isEmpty()) {
                            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routerMap).apply();
                        }

                        // Version info is saved even when the scan found nothing, so the next
                        // start with the same version reads the cached set.
                        saveVersionInfo(context);
                    } else {
                        RouteNavigator.logger.info("ARouter::", "Load router map from cache.");
                        // The set returned by getStringSet must not be modified, so it is copied
                        // into a new HashSet.
                        routerMap = new HashSet<>(context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getStringSet("ROUTER_MAP", new HashSet<>()));
                    }

                    // The logged size counts class names found, not routes.
                    RouteNavigator.logger.info("ARouter::", "Find router map finished, map size = " + routerMap.size() + ", cost " + (System.currentTimeMillis() - startInit) + " ms.");
                    startInit = System.currentTimeMillis();

                    // The class name prefix picks the loader type, and classes with other names
                    // are ignored. Root classes fill only groupsIndex; each group's routes load
                    // later in completePostcard.
                    for (String className : routerMap) {
                        // Each class is created through its public no-argument constructor; a
                        // missing class or constructor ends the whole init through the catch
                        // below.
                        if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Root")) {
                            // This one of root elements, load root.
                            ((IRouteRoot) (Class.forName(className).getConstructor().newInstance())).loadInto(RouterTables.groupsIndex);
                        } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Interceptors")) {
                            // Load interceptorMetas
                            ((IInterceptorGroup) (Class.forName(className).getConstructor().newInstance())).loadInto(RouterTables.interceptorsIndex);
                        } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Providers")) {
                            // Load providerIndex
                            ((IProviderGroup) (Class.forName(className).getConstructor().newInstance())).loadInto(RouterTables.providersIndex);
                        }
                    }
                }

                RouteNavigator.logger.info("ARouter::", "Load root element finished, cost " + (System.currentTimeMillis() - startInit) + " ms.");

                // An empty group index is only logged; init completes, and a navigation whose
                // route is not loaded then fails in completePostcard with NoRouteFoundException.
                if (RouterTables.groupsIndex.size() == 0) {
                    RouteNavigator.logger.error("ARouter::", "No mapping files were found, check your configuration please!");
                }

                if (RouterConfig.debuggable) {
                    // Debug builds also log the three table sizes after loading.
                    RouteNavigator.logger.debug("ARouter::", String.format(Locale.getDefault(), "LogisticsCenter has already been loaded, GroupIndex[%d], InterceptorIndex[%d], ProviderIndex[%d]", RouterTables.groupsIndex.size(), RouterTables.interceptorsIndex.size(), RouterTables.providersIndex.size()));
                }
            } catch (Exception e) {
                // Any failure, including reflection errors, is rethrown as HandlerException
                // carrying only the message, not the original cause.
                throw new HandlerException("ARouter::ARouter init logistics center exception! [" + e.getMessage() + "]");
            }
        }
    }

    /**
     * Synchronized on the class, so loading a group and creating a provider happen once even when
     * several threads navigate at the same time.
     */
    public static synchronized void completePostcard(Postcard postcard) {
        // A null postcard fails before any table is touched.
        if (null == postcard) {
            throw new NoRouteFoundException("ARouter::No postcard!");
        }

        // Routes are keyed by full path and filled lazily, one group at a time.
        RouteMeta routeMeta = RouterTables.routes.get(postcard.getPath());
        // Maybe its does't exist, or didn't load.
        if (null == routeMeta) {
            // Load route and cache it into memory, then delete from metas.

            Class<? extends IRouteGroup> groupMeta = RouterTables.groupsIndex.get(postcard.getGroup());
            // A group is removed from groupsIndex once loaded, so a path missing from an already
            // loaded group also ends here.
            if (null == groupMeta) {
                throw new NoRouteFoundException("ARouter::There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            } else {
                // Load route meta.
                try {
                    if (RouterConfig.debuggable) {
                        RouteNavigator.logger.debug("ARouter::", String.format(Locale.getDefault(), "The group [%s] starts loading, trigger by [%s]", postcard.getGroup(), postcard.getPath()));
                    }

                    // Each group class is created fresh and writes its routes straight into the
                    // shared routes map.
                    IRouteGroup iGroupInstance = groupMeta.getConstructor().newInstance();
                    iGroupInstance.loadInto(RouterTables.routes);
                    // The group is removed only after loadInto succeeded, so a group that failed
                    // to load can be tried again on the next lookup.
                    RouterTables.groupsIndex.remove(postcard.getGroup());

                    if (RouterConfig.debuggable) {
                        RouteNavigator.logger.debug("ARouter::", String.format(Locale.getDefault(), "The group [%s] has already been loaded, trigger by [%s]", postcard.getGroup(), postcard.getPath()));
                    }
                } catch (Exception e) {
                    throw new HandlerException("ARouter::Fatal exception when loading group meta. [" + e.getMessage() + "]");
                }

                // The second call either finds the route now in routes or, since the group has
                // been removed, throws NoRouteFoundException, so the recursion goes at most one
                // level deep.
                completePostcard(postcard);   // Reload
            }
        } else {
            // Copies the route's target, type, priority and extra flags onto the postcard before
            // any parameter parsing.
            postcard.setDestination(routeMeta.getDestination());
            postcard.setType(routeMeta.getType());
            postcard.setPriority(routeMeta.getPriority());
            postcard.setExtra(routeMeta.getExtra());

            // Query parameters are converted using the route's declared parameter types. A
            // declared parameter that is missing from the query arrives as null and is skipped by
            // setPostcardValue.
            Uri rawUri = postcard.getUri();
            // Without a URI, both parameter parsing and the raw-URI extra are skipped.
            if (null != rawUri) {
                // Set value by its type
                Map<String, String> resultMap = parseQueryParams(rawUri);
                // Declared parameter names map to TypeKind ordinals, which setPostcardValue
                // compares against.
                Map<String, Integer> paramsType = routeMeta.getParamsType();

                // Routes without declared parameters skip typed conversion, but the raw URI is
                // still saved.
                if (isNotEmptyMap(paramsType)) {
                    for (Map.Entry<String, Integer> params : paramsType.entrySet()) {
                        // Query keys that are not declared in paramsType are ignored; only
                        // declared names reach the postcard.
                        setPostcardValue(postcard, params.getValue(), params.getKey(), resultMap.get(params.getKey()));
                    }

                    // Save params name which need auto inject.
                    postcard.getExtras().putStringArray("wmHzgD4lOj5o4241", paramsType.keySet().toArray(new String[0]));
                }

                // Save raw uri
                postcard.withString("NTeRQWvye18AkPd6G", rawUri.toString());
            }

            // Providers are kept as one instance per class in RouterTables.providers.
            // init(appContext) runs only when that instance is first created.
            switch (routeMeta.getType()) {
                case PROVIDER:
                    // Unchecked cast: a route typed PROVIDER is taken to point at an IProvider
                    // class.
                    Class<? extends IProvider> providerMeta = (Class<? extends IProvider>) routeMeta.getDestination();
                    // providers is keyed by class, so every route to one provider class shares the
                    // same instance.
                    IProvider instance = RouterTables.providers.get(providerMeta);
                    if (null == instance) {
                        try {
                            instance = providerMeta.getConstructor().newInstance();
                            // init runs before the put, so a provider whose init throws is not
                            // cached and is created again on the next lookup.
                            instance.init(appContext);
                            RouterTables.providers.put(providerMeta, instance);
                        } catch (Exception e) {
                            throw new HandlerException("Init provider failed! " + e.getMessage());
                        }
                    }
                    // The postcard carries the cached instance, so callers get the same object on
                    // every navigation.
                    postcard.setProvider(instance);
                    // greenChannel marks the postcard so ARouter skips interceptors for it.
                    postcard.greenChannel();
                    break;

                // Fragments also get the green channel and then fall through to the empty default
                // case.
                case FRAGMENT:
                    postcard.greenChannel();
                default:
                    break;
            }
        }
    }

    public static Postcard buildPostcard(String path) {
        // Looks only in providersIndex, so non-provider routes give null; the returned postcard
        // has path and group but has not been completed yet.
        RouteMeta meta = RouterTables.providersIndex.get(path);
        if (null != meta) {
            return new Postcard(meta.getPath(), meta.getGroup());
        } else {
            // Maybe its does't exist, or didn't load.
            return null;
        }
    }

    /**
     * A null or empty key or value is ignored. Parse failures are caught below and only logged, so
     * the parameter is dropped. For example, "200" for a byte is dropped, and any boolean text
     * other than "true" (ignoring case) becomes false.
     */
    public static void setPostcardValue(Postcard postcard, Integer typeDef, String key, String value) {
        if (isNullOrEmpty(key) || isNullOrEmpty(value)) {
            return;
        }

        try {
            // Without a declared type, the value is kept as a string.
            if (null != typeDef) {
                // typeDef is unboxed for each comparison, so the match is numeric against the
                // TypeKind ordinal.
                if (typeDef == TypeKind.BOOLEAN.ordinal()) {
                    postcard.withBoolean(key, Boolean.parseBoolean(value));
                } else if (typeDef == TypeKind.BYTE.ordinal()) {
                    postcard.withByte(key, Byte.parseByte(value));
                } else if (typeDef == TypeKind.SHORT.ordinal()) {
                    postcard.withShort(key, Short.parseShort(value));
                } else if (typeDef == TypeKind.INT.ordinal()) {
                    // Integer.parseInt rejects text such as "1.5" or "12a"; the catch below then
                    // drops the parameter with a warning.
                    postcard.withInt(key, Integer.parseInt(value));
                } else if (typeDef == TypeKind.LONG.ordinal()) {
                    postcard.withLong(key, Long.parseLong(value));
                } else if (typeDef == TypeKind.FLOAT.ordinal()) {
                    postcard.withFloat(key, Float.parseFloat(value));
                } else if (typeDef == TypeKind.DOUBLE.ordinal()) {
                    postcard.withDouble(key, Double.parseDouble(value));
                } else if (typeDef == TypeKind.STRING.ordinal()) {
                    postcard.withString(key, value);
                } else if (typeDef == TypeKind.PARCELABLE.ordinal()) {
                    // Parcelable values can't be built from a string.
                } else if (typeDef == TypeKind.OBJECT.ordinal()) {
                    // OBJECT values stay on the postcard as their raw string.
                    postcard.withString(key, value);
                } else {
                    postcard.withString(key, value);
                }
            } else {
                postcard.withString(key, value);
            }
        } catch (Throwable ex) {
            RouteNavigator.logger.warning("ARouter::", new StringBuilder("LogisticsCenter setValue failed! ").append(ex.getMessage()).toString());
        }
    }

    /**
     * Parse url parameters manual
     *
     * @param uri target uri
     * @return param map
     */
    public static Map<String, String> parseQueryParams(Uri uri) {
        // Splits the encoded query so that escaped '&' and '=' inside values do not act as
        // separators, then decodes each part. For example, "a=1&b&c=x%3Dy" gives {a="1", b="",
        // c="x=y"}.
        String query = uri.getEncodedQuery();

        // With no query at all, an immutable empty map is returned at once.
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramsMap = new LinkedHashMap<>();

        // start moves past each '&'; with a trailing '&', as in "a=1&", it reaches the length and
        // the loop stops without an extra empty pair.
        int start = 0;
        //当读取的开始位置小于整个query的长度时，一直往下走
        do {
            int next = query.indexOf('&', start);
            // The last pair has no '&' after it, so it ends at the query's length.
            int end = (next == -1) ? query.length() : next;

            // The search starts at this pair's start, so an '=' from an earlier pair is never
            // picked.
            int separator = query.indexOf('=', start);
            // An '=' that lies past the current '&' belongs to a later pair, so this pair has no
            // value.
            if (separator > end || separator == -1) {
                //参数没有带`=` 例如 aaa&bbb&ccc&ddd=1
                separator = end;
            }

            String key = query.substring(start, separator);

            // Empty keys, as in "&&" or "=v", are dropped. A repeated key keeps its first position
            // but takes the last value.
            if (!TextUtils.isEmpty(key)) {
                // The value starts after the first '='. "k=" gives an empty value, and "k=a=b"
                // gives the value "a=b" because only the first '=' splits.
                String value = (separator == end ? "" : query.substring(separator + 1, end));
                // Key and value are decoded only after splitting, so escaped separators inside
                // them survive as literal characters.
                paramsMap.put(Uri.decode(key), Uri.decode(value));
            }

            // Move start to end of name.
            start = end + 1;
        } while (start < query.length());

        // An empty query string runs the loop once, finds only an empty key and returns an empty
        // map. The result cannot be modified.
        return Collections.unmodifiableMap(paramsMap);
    }

    /** The log text of sText with args (LogUtil's formatting). */
    public static String format(String sText, Object... args) {
        return LogUtil.format(sText, args);
    }

    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();

        for (StackTraceElement element : stackTrace) {
            // Each frame becomes one line of four spaces, "at " and the frame text, so an empty
            // array gives "".
            sb.append("    at ").append(element.toString());
            sb.append("\n");
        }

        return sb.toString();
    }

    public static void ensureDirectory(File dir) throws IOException {
        // An existing directory is accepted as is; mkdirs also creates missing parents.
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                // A regular file at that path is an error rather than being replaced.
                throw new IOException("File " + dir + " is not directory!");
            }
        } else if (!dir.mkdirs()) {
            // mkdirs returning false is reported with the absolute path.
            throw new IOException(String.format("Directory %s can't be created", dir.getAbsolutePath()));
        }
    }

    /**
     * For "a|b|c" the cut is at the first pipe, giving "a"; a null str throws
     * NullPointerException.
     */
    public static String trimAtPipe(String str) {
        // For example, "a|b" gives "a", "a|b|" is returned unchanged, and "|a" gives "".
        return str.contains("|") && !str.endsWith("|") ? str.substring(0, str.indexOf("|")) : str;
    }

    public static boolean equalsOrBothEmpty(String s1, String s2) {
        // null and "" count as equal, as do two equal non-empty strings.
        return TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2) || s1 != null && s1.equals(s2);
    }

    public static boolean isNonZeroNumber(String value) {
        // The checks: "unknown", "null" and strings made only of '0' give false, so "000" is
        // false. No digit check is made, so "0a" and "abc" give true.
        if (TextUtils.isEmpty(value)
                || "unknown".equalsIgnoreCase(value)
                || "Null".equalsIgnoreCase(value)) {
            return false;
        }

        boolean isZero = true;
        for (int i = 0; i < value.length(); ++i) {
            if (value.charAt(i) != '0') {
                isZero = false;
                break;
            }
        }

        return !isZero;
    }

    public static int getScreenWidth(Context context) {
        // Reads the current display metrics, so the width follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getCallerLocation(String method) {
        // Frame 0 is this method, so frame 1 is its direct caller.
        StackTraceElement caller = (new Throwable()).getStackTrace()[1];
        return caller.getFileName() + ":" + method + ",error line is " + caller.getLineNumber();
    }

    public static void showToast(Context context, String msg) {
        try {
            // A null context or an empty message shows nothing and leaves the previous toast
            // alone.
            if (context != null) {
                if (!TextUtils.isEmpty(msg)) {
                    // The previous toast is cancelled so that messages replace one another instead
                    // of queueing.
                    if (toast != null) {
                        toast.cancel();
                    }

                    toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
                    toast.setText(msg);
                    toast.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    public static boolean isAdActivity(Activity activity) {
        // Any activity class name containing one of the listed fragments counts as an ad activity.
        if (activity == null) {
            return false;
        } else {
            // getName returns the fully qualified name, so a match may fall anywhere in the
            // package or class name.
            String cName = activity.getClass().getName();
            if (TextUtils.isEmpty(cName)) {
                return false;
            } else if (!cName.contains("TTRewardExpressVideoActivity")
                    && !cName.contains("TTFullScreenExpressVideoActivity")
                    && !cName.contains("TTFullScreenVideoActivity")
                    && !cName.contains("TTPlayableWebPageActivity")
                    && !cName.contains("TTRewardVideoActivity")
                    && !cName.contains("TTVideoScrollWebPageActivity")
                    && !cName.contains("TTVideoWebPageActivity")
                    && !cName.contains("TTWebPageActivity")
                    && !cName.contains("TTDelegateActivity")
                    && !cName.contains("TTStandardOrientationActivity")
                    && !cName.contains("TTStandardDelegateActivity")
                    && !cName.contains("TTStandardActivity")
                    && !cName.contains("TTStandardPortraitActivity")
                    && !cName.contains("TTStandardLandscapeActivity")) {
                // The second group matches the portrait and landscape activity names; any hit
                // returns true at once.
                if (!cName.contains("PortraitADActivity")
                        && !cName.contains("RewardvideoPortraitADActivity")
                        && !cName.contains("RewardvideoLandscapeADActivity")) {
                    // The ternary gives true when any of the last three names appears and false
                    // when none does.
                    return !cName.contains("KsRewardVideoActivity")
                            && !cName.contains("KSRewardLandScapeVideoActivity")
                            && !cName.contains("ZKRewardVideoActivity")
                            ? false : true;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: at density 2.0, 300 px gives 150 and 301
        // px gives 151 (150.5 rounds up).
        return (int) (pxValue / scale + 0.5F);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Classes are matched by identity, so a JSON number parsed as Integer does not match
     * Long.class. JSON null arrives as JSONObject.NULL, so its class must be listed too. A null
     * type array skips that check, and nested arrays are checked only one level deep.
     */
    public static boolean validateJsonTypes(JSONObject jsonObject, @Nullable Class<?>[] ks, @Nullable Class<?>[] jsonArrayTypes) {
        try {
            if (jsonObject == null) {
                return false;
            } else {
                // An object with no keys skips the loop and returns true.
                Iterator iter = jsonObject.keys();

                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    Object value = jsonObject.get(key);
                    if (value == null) {
                        return false;
                    }

                    if (value instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) value;

                        for (int i = 0; i < jsonArray.length(); ++i) {
                            Object v = jsonArray.get(i);
                            // Array elements are checked only against jsonArrayTypes, and ks is
                            // never applied to them.
                            if (jsonArrayTypes != null && !containsReference(jsonArrayTypes, v.getClass())) {
                                return false;
                            }
                        }
                    } else if (ks != null && !containsReference(ks, value.getClass())) {
                        // Non-array values are checked against ks; one value whose exact class is
                        // not in ks fails the whole object.
                        return false;
                    }
                }

                return true;
            }
        } catch (Throwable underlyingThrowable) {
            // sneakyThrow rethrows a JSONException from get unchanged, without the method
            // declaring it.
            throw sneakyThrow(underlyingThrowable);
        }
    }

    /**
     * Compares with ==, not equals, which is what the Class arguments above need.
     */
    public static <T> boolean containsReference(T[] array, T v) {
        for (T element : array) {
            if (element == v) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNotEmptyMap(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static byte[] readStreamBytes(boolean gzip, int maxOutput, InputStream inputStream,
                                         @NonNull int[] outputLength) {
        try {
            // Clamps the limit: zero or negative becomes 5 MiB, and anything under 1 MiB is raised
            // to 1 MiB. For example, 100 becomes 1048576.
            if (maxOutput <= 0) {
                maxOutput = 5 * 1024 * 1024;
            }

            if (maxOutput < 1024 * 1024) {
                maxOutput = 1024 * 1024;
            }

            // A null stream returns null without reading.
            if (inputStream == null) {
                return null;
            }

            try {
                if (gzip) {
                    inputStream = new GZIPInputStream(inputStream);
                }

                // The buffer starts at 8 KiB and only grows, so the returned array is at least
                // 8192 bytes long.
                byte[] buffer = new byte[8192];
                int totalSize = 0;
                while (true) {
                    int n;
                    try {
                        // The buffer doubles whenever fewer than 4096 free bytes remain, so every
                        // read has room for 4096 bytes. Starting at 8192, the first growth happens
                        // once 8192 bytes have been read, giving 16384.
                        if (totalSize + 4096 > buffer.length) {
                            byte[] expandBuffer = new byte[buffer.length * 2];
                            System.arraycopy(buffer, 0, expandBuffer, 0, totalSize);
                            buffer = expandBuffer;
                        }
                        // Each read asks for at most 4096 bytes at offset totalSize; the growth
                        // step above guarantees that much room.
                        n = inputStream.read(buffer, totalSize, 4096);
                    } catch (EOFException ex) {
                        // A gzip stream that ends early is accepted as complete once some data has
                        // been read. For plain streams, or when nothing was read yet, the
                        // exception is rethrown.
                        if (!gzip || totalSize <= 0) {
                            throw ex;
                        }
                        break;
                    } catch (IOException ex) {
                        String message = ex.getMessage();
                        // The same tolerance covers gzip trailer errors ("CRC mismatch", "Size
                        // mismatch") after data was read. The bytes already inflated are kept.
                        if (!gzip || totalSize <= 0
                                || !"CRC mismatch".equals(message) && !"Size mismatch".equals(message)) {
                            throw ex;
                        }
                        break;
                    }
                    // -1 marks the end of the stream, and 0 is treated as the end too.
                    if (n <= 0) {
                        break;
                    }
                    // After the clamp maxOutput is always positive, so only the size test decides;
                    // with a 1 MiB limit, reaching 1048577 bytes returns null.
                    totalSize += n;
                    // Going over the limit discards everything read so far and returns null.
                    if (maxOutput > 0 && totalSize > maxOutput) {
                        return null;
                    }
                }

                // The returned array is usually longer than the data. Only the first
                // outputLength[0] bytes are valid, and outputLength is left untouched whenever
                // null is returned.
                if (totalSize > 0) {
                    outputLength[0] = totalSize;
                    // The whole buffer is returned, not a trimmed copy; for 10000 bytes it is
                    // 16384 long and outputLength[0] is 10000.
                    return buffer;
                }
                return null;
            } finally {
                try {
                    // Closing a GZIPInputStream also closes the stream it wraps.
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
        } catch (Throwable underlyingThrowable) {
            // IOExceptions, including a rethrown EOFException, leave through sneakyThrow although
            // the method declares none.
            throw sneakyThrow(underlyingThrowable);
        }
    }

    public static void putStringPref(SharedPreferences prefs, String key,
                                     String value) {
        // apply queues the write asynchronously, while the new value is visible in memory at once.
        prefs.edit().putString(key, value).apply();
    }

    public static boolean isValidRequestId(String str) {
        int length = str != null ? str.length() : 0;
        // Accepts 13 to 128 characters, each a hex digit or '-'. A 36-character UUID passes, and
        // null gives false.
        if (length < 13 || length > 128) {
            return false;
        }

        for (int i = 0; i < length; ++i) {
            // Hex digits of either case and '-' are the only characters accepted, so a
            // 13-character string of dashes also passes.
            char c = str.charAt(i);
            if ((c < '0' || c > '9')
                    && (c < 'a' || c > 'f')
                    && (c < 'A' || c > 'F')
                    && (c != '-')) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    public static <T> T requireNonNull(final @Nullable T obj, @NonNull final String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        // Returns obj itself, so the check can be used inline in an assignment.
        return obj;
    }

    public static void checkArgument(boolean expression, @NonNull String message) {
        // The message becomes the IllegalArgumentException text.
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    @NotNull
    public static final View inflateItem(@NotNull ViewGroup parent, @LayoutRes int layoutId) {
        // With attachToRoot false, the parent's layout params are applied but the view is not
        // added to the parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static String stateToString(int value) {
        // Only 0, 1 and 2 have names; any other value, including negatives, gives "UNKNOWN".
        switch (value) {
            case 0:
                return "STATE_DEFAULT";
            case 1:
                return "STATE_ENABLED";
            case 2:
                return "STATE_DISABLED";
            default:
                return "UNKNOWN";
        }
    }

    public static Drawable toScaledDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap oldBitmap;
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is the scaling source and is not drawn into.
            oldBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // A vector is rendered straight at the target size, so the scale step below keeps that
            // size.
            oldBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oldBitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            // Other drawable types are not drawn. The result is a transparent 20x20 bitmap scaled
            // to the target size.
            oldBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        }

        // filter true smooths the scaled pixels.
        Bitmap newBitmap = Bitmap.createScaledBitmap(oldBitmap, width, height, true);
        // The BitmapDrawable gets the context's resources so its density matches the display.
        return new BitmapDrawable(context.getResources(), newBitmap);
    }

    public static boolean isValidSize(int width, int height) {
        // Width may be at most 512 and height at most 384. Integer.MIN_VALUE is rejected for
        // either.
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && 512 >= width
                && 384 >= height;
    }

    /**
     * Returns the first concrete ViewModel subclass among the generic type arguments of the
     * owner's superclass, or null.
     */
    public static <T> Class<T> getViewModelClass(Object owner) {
        // Only the direct superclass's type arguments are read; a ViewModel argument declared
        // higher in the hierarchy is not found.
        Type genericSuperclass = owner.getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            // A class whose superclass is raw or not generic returns null at once.
            return null;
        }
        Type[] typeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        Class viewModelClass = null;
        try {
            for (Type type : typeArguments) {
                // A type argument that is not a plain Class, such as a parameterized type, throws
                // ClassCastException. That ends the scan, and null is returned if no match was
                // found before it.
                Class candidate = (Class) type;
                // isAssignableFrom accepts ViewModel itself and any subclass, and the first match
                // wins.
                if (ViewModel.class.isAssignableFrom(candidate)) {
                    viewModelClass = candidate;
                    break;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // ViewModel itself and abstract subclasses are rejected because they cannot be
        // instantiated.
        if (viewModelClass != null && viewModelClass != ViewModel.class) {
            if (Modifier.isAbstract(viewModelClass.getModifiers())) {
                return null;
            }
            // The cast to Class<T> is unchecked; T is whatever the caller assigns the result to.
            return (Class<T>) viewModelClass;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the throwable is thrown as is, checked or
        // not; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // call site ends in a throw.
        throw (T) thrown;
    }
}

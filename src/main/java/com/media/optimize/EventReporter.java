/*
 * Builds an ad-wall event report and posts it. reportEvent flattens the shared DeviceInfo
 * instance, app metadata, user data and the NativeAdAdapter fields into nested LinkedHashMaps,
 * serializes them with JSONObject, and posts the result to WallApiUrls.WALL_REPORT_URL through
 * HttpRequests. DeviceInfo should be initialized first, otherwise the payload carries the class
 * defaults. The caller's callback hears of success only when the response JSON has code 0, and it
 * receives every transport error unchanged. runOnMainThread is a separate helper.
 */
package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.TextUtils;

import com.obvadex.ads.mediation.integral.mid.NativeAdAdapter;
import com.obvadex.ads.mediation.integral.mid.PayloadException;
import com.obvadex.ads.mediation.v2.integral.ObvaDexIntegralHolder;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Runs the runnable inline when already on the main looper thread; otherwise it posts it to
     * the holder's handler. A posted runnable has not run yet when this method returns.
     */
    public static void runOnMainThread(EventReporter reporter, Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            ObvaDexIntegralHolder.getInstance().mHandle.post(runnable);
        }
    }

    /**
     * 广告任务事件上报
     *
     * @param task      任务对象
     * @param eventName 上报事件
     * @param callback  任务回调
     */
    public static void reportEvent(final NativeAdAdapter task, String eventName, final HttpUtils.Callback<String> callback) {
        // With no context or no task, the method returns without sending anything and the callback
        // is never invoked.
        final Context context = ObvaDexIntegralHolder.getInstance().getContext();
        if (context == null || task == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        Map<String, Object> deviceMap = new LinkedHashMap<>();
        deviceMap.put("ua", DeviceInfo.InstanceHolder.instance.userAgent);
        // The IP stays "" unless the permission check passes, a mobile NetworkInfo exists but is
        // not connected, and WiFi is connected. The WiFi branch sits inside the mobile null check,
        // so a device with no mobile NetworkInfo never reports an IP.
        String ip = "";
        try {
            if (Logger2.hasPhoneStatePermission(context)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo usbInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (usbInfo != null) {
                    if (usbInfo.isConnected()) {
                        // 移动网络下只查找非回环地址，不上报该地址
                        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                        outer:
                        for (NetworkInterface intf : interfaces) {
                            List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                            for (InetAddress addr : addrs) {
                                if (!addr.isLoopbackAddress()) {
                                    break outer;
                                }
                            }
                        }
                    } else if (wifiInfo != null && wifiInfo.isConnected()) {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        WifiInfo wifiInfo2 = wifiManager.getConnectionInfo();
                        int ipAddress = wifiInfo2.getIpAddress();
                        // getIpAddress packs the lowest octet first, so the bytes are read from
                        // low to high. For example, 0x0101A8C0 becomes 192.168.1.1.
                        ip = (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
                    }
                }

            }
        } catch (Throwable t) {
            ip = "";
        }
        deviceMap.put("ip", ip);
        Map<String, Object> geoMap = new LinkedHashMap<>(2);
        DeviceInfo info = DeviceInfo.InstanceHolder.instance;
        geoMap.put("latitude", info.latitude);
        geoMap.put("longitude", info.longitude);
        deviceMap.put("geo", geoMap);

        deviceMap.put("os", "ANDROID");
        deviceMap.put("os_api", info.osApiLevel);
        deviceMap.put("osv", info.osVersion);
        deviceMap.put("brand", info.brand);
        deviceMap.put("model", info.model);
        // OAID is null when DeviceInfo was never initialized (no context). When the field is
        // empty, the cached value is read and also stored back on the shared instance.
        String oaid;
        if (info.context == null) {
            oaid = null;
        } else if (!TextUtils.isEmpty(info.oaid)) {
            oaid = info.oaid;
        } else {
            oaid = (String) Logger2.getCacheValue(info.context, "DNOAID", "");
            info.oaid = oaid;
        }
        deviceMap.put("oaid", oaid);
        deviceMap.put("imei", info.imei);
        deviceMap.put("androidid", info.androidId);
        // Keys without a source here are still sent, as empty strings or as 0.
        deviceMap.put("idfa", "");
        deviceMap.put("idfv", "");
        deviceMap.put("openudid", "");
        deviceMap.put("suuid", info.suuid);
        deviceMap.put("mac", info.mac);
        deviceMap.put("wifi_mac", "");
        deviceMap.put("carrier", info.carrier);
        deviceMap.put("connection_type", info.connectionType);
        deviceMap.put("orientation", "PORTRAIT");
        deviceMap.put("screen_width", info.screenWidth);
        deviceMap.put("screen_height", info.screenHeight);
        deviceMap.put("screen_height_with_notch", 0);
        deviceMap.put("ppi", info.ppi);
        deviceMap.put("pxratio", info.pixelRatio);
        deviceMap.put("cpu_cores", info.cpuCores);
        deviceMap.put("cpu_max_freq", info.cpuMaxFreq);
        deviceMap.put("cpu_min_freq", info.cpuMinFreq);
        deviceMap.put("memory_total", 0);
        deviceMap.put("memory_available", 0);
        deviceMap.put("memory_used", 0);
        deviceMap.put("internal_storage", 0);
        deviceMap.put("external_storage", 0);
        deviceMap.put("battery_current", info.batteryCurrent);
        deviceMap.put("battery_temperature", 0);
        deviceMap.put("battery_voltage", 0);
        deviceMap.put("temperature_sensors", 0);
        deviceMap.put("power_on_time", 0);
        deviceMap.put("sys_compiling_time", 0);
        // 检查常见目录下是否存在可执行的 su
        boolean rooted = false;
        String[] suPaths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String path : suPaths) {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) {
                    rooted = true;
                    break;
                }
            }
        } catch (Throwable t) {
            rooted = false;
        }
        deviceMap.put("rooted", rooted);
        deviceMap.put("language", info.language);
        deviceMap.put("locale_language", "");
        params.put("device", deviceMap);

        Map<String, Object> appMap = new LinkedHashMap<>();
        appMap.put("display_name", info.displayName);
        appMap.put("package_name", info.packageName);
        appMap.put("version_name", info.versionName);
        appMap.put("version_code", info.versionCode);
        appMap.put("promotion_channel", info.promotionChannel);
        params.put("app", appMap);

        Map<String, Object> sdkMap = new LinkedHashMap<>(2);
        sdkMap.put("dn_sdkver", "1.0");
        sdkMap.put("gromore_sdkver", "2.9.1.1");
        params.put("sdk", sdkMap);

        Map<String, Object> extraMap = new LinkedHashMap<>(0);
        params.put("extra", extraMap);

        Map<String, Object> userMap = new LinkedHashMap<>(2);
        userMap.put("user_id", ObvaDexIntegralHolder.getInstance().userId);
        // Registration time comes from the obvadex_cache preferences, or "" when it was never
        // stored.
        SharedPreferences preferences = context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE);
        String utime = preferences.getString("DN_REGISTER_TIME", "");
        userMap.put("register_time", utime);

        params.put("user", userMap);

        // Copies the ad task's fields under the report's key names; for example, coins is sent as
        // price and landingUrl as apk_url.
        Map<String, Object> taskElementMap = new LinkedHashMap<>();
        taskElementMap.put("wall_request_id", task.wallRequestId);
        taskElementMap.put("source_request_id", task.sourceRequestId);
        taskElementMap.put("source_ad_type", task.sourceAdType);
        taskElementMap.put("package_name", task.packageName);
        taskElementMap.put("app_name", task.appName);
        taskElementMap.put("icon", task.iconUrl);
        taskElementMap.put("deep_link", task.deepLink);
        taskElementMap.put("source_platform", task.sourcePlatform);
        taskElementMap.put("desc", task.desc);
        taskElementMap.put("task_type", task.taskType);
        taskElementMap.put("price", task.coins);
        taskElementMap.put("apk_url", task.landingUrl);
        taskElementMap.put("type", task.adType);
        taskElementMap.put("mid", task.mid);

        params.put("wall_element", taskElementMap);

        params.put("wall_event", eventName);
        params.put("status", "UNKNOWN_REPORT_STATUS");
        params.put("transparent", "");
        // The event time is the moment the payload is built, in epoch milliseconds.
        params.put("event_time", System.currentTimeMillis());
        params.put("source_request_id", task.sourceRequestId);

        // The nested maps become nested JSON objects inside one request body.
        String json = new JSONObject(params).toString();
        HttpRequests.Holder.instance.post(WallApiUrls.WALL_REPORT_URL, json, new HttpUtils.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A missing or non-zero code, or an unparsable body, means the callback
                        // gets neither onSuccess nor onError. A parse failure is only printed.
                        if (jsonObject.optInt("code", 1) == 0) {
                            callback.onSuccess(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(PayloadException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}

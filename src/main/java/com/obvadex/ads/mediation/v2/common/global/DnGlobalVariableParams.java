/*
 * A process-wide store of runtime state shared across the SDK. It keeps the AdReporter used for
 * event reports, a main-thread Handler, init flags, identifiers and a device profile, all public
 * and mutable on one lazily created instance. initDeviceParams fills the identifiers and device
 * fields from SpUtils, DnSuuid and DeviceInfoUtils and sets the cache paths. Until it runs, fields
 * hold the defaults written here. setOptGlobalData passes the current oaid and suuid to ADSDK, so
 * it carries real values only after initDeviceParams.
 */
package com.obvadex.ads.mediation.v2.common.global;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.utils.CacheFileUtils;
import com.obvadex.ads.mediation.v2.common.utils.DeviceInfoUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.SdCardSuuidUtils;
import com.obvadex.ads.mediation.v2.common.utils.SdCardUtils;
import com.obvadex.ads.mediation.v2.common.utils.SpUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnTraffiGroupConfig;
import com.obvadex.ads.mediation.v2.mix.report.AdReporter;
import com.obvadex.ads.mediation.v2.safe.captcha.DnCaptchaListener;
import com.obvadex.ads.mediation.v2.suuid.api.DnSuuid;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DnGlobalVariableParams {

    private DnGlobalVariableParams() {

    }

    public static DnGlobalVariableParams getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * The holder class is initialised on first use, giving a lazy single instance whose creation
     * the JVM makes thread-safe.
     */
    public static class SingletonHolder {
        public static final DnGlobalVariableParams sInstance = new DnGlobalVariableParams();
    }

    /**
     * The one reporter shared by every caller, including the download reports in
     * DnBaseSdkClickHelper.
     */
    public AdReporter dnReportUtils = new AdReporter();

    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public Handler dnGlobalHandler = new Handler(Looper.getMainLooper());

    public double sdkVersion = 2.8;

    public String groMoreSdkVersion = "3.5.0.0";

    public Context context;

    public boolean sdkInitSuccess = false;

    public boolean optInitSuccess = false;

    public boolean oaidError = false;

    public String oaid = "";

    public String channel = "";

    public String suuid = "";

    public String sdCardSuuid = "";

    public String ylhAdnPlatFormId = "";

    public String zkAdnPlatFormId = "";

    public String bdAdnPlatFormId = "";

    public String ksAdnPlatFormId = "";

    public String ylhFeedAdnPlatFormId = "";

    public String sigmobAdnPlatFormId = "";

    public DnTraffiGroupConfig mDnTraffiGroupConfig;

    public DnBaseRewardVideoListener mDnBaseRewardVideoListener;

    /**
     * Static, unlike the other fields, so the map is one per process and not tied to the instance.
     */
    public static Map<Integer, DnCaptchaListener> dnCaptchaListenerMap = new HashMap<>();
    //应用列表信息
    public String appsBase64 = "";
    //totalMemory,availMemory
    public String totalMemory = "4G";
    public String availMemory = "0";
    //运营商
    public String carrier = "CHINA_MOBILE";
    //androidId
    public String androidId = "";
    //px像素比
    public float pxratio = 3.0f;
    public String batteryCurrent = "0";
    public String appName = "";
    public String packageName = "";
    public String appVersionName = "";
    public String lang = "zh";
    public int screenWidth = 1280;
    public int screenHeight = 1920;
    public int deviceType = 2;
    public String brand = "";
    public String model = "";
    public int ppi = 56;
    public String appVersionCode = "";
    public String osv = "";
    public int osApi;
    public String id = "";
    public String ua = "";
    public String connectionType;
    public double longitude = 0.0;
    public double latitude = 0.0;
    public String cpuMaxFreq;
    public String cpuMinFreq;
    public String wifiMac = "";
    public boolean isHaveSimCard;
    public boolean isRoot;
    public int cpuCores;

    public String mac;
    public String imei;
    public String dnFailFilePath;
    /**
     * sdk静态资源的路径
     */
    public String baseResourcePath;

    public void initDeviceParams(Context context) {
        // On Android 9 (P) and above, a P-only setup runs first; any Throwable from it is
        // swallowed so the remaining fields are still filled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                DeviceInfoUtils.initForAndroidP(context);
            } catch (Throwable e) {
            }
        }
        // oaid is a stored value under the DNOAID key, empty when none was stored.
        getInstance().oaid = (String) SpUtils.getParam(context, "DNOAID", "");
        DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk obtain oaid value is ：").append(getInstance().oaid).toString());
        // Joining with "" turns a null result into the text "null" instead of a null field; osv,
        // batteryCurrent, packageName and the version fields below work the same way.
        getInstance().suuid = "" + DnSuuid.getInstance().getSuuid(context);
        // Stays empty unless storage permission is granted and the SD card is available.
        getInstance().sdCardSuuid = getSdCardSuuid(context);
        //初始化下载地址
        CacheFileUtils.initCachePath(context);
        id = Build.ID;
        model = Build.MODEL;
        brand = Build.BRAND;
        osApi = Build.VERSION.SDK_INT;
        lang = DeviceInfoUtils.getLanguage();
        DeviceInfoUtils.initDeviceIds(context);
        mac = DeviceInfoUtils.getMac(context);
        osv = "" + DeviceInfoUtils.getOsVersion();
        pxratio = DeviceInfoUtils.getPxRatio(context);
        latitude = DeviceInfoUtils.getLatitude(context);
        cpuCores = DeviceInfoUtils.getCpuCores(context);
        longitude = DeviceInfoUtils.getLongitude(context);
        cpuMaxFreq = DeviceInfoUtils.getCpuMaxFreq(context);
        carrier = DeviceInfoUtils.getCarrier(context);
        cpuMinFreq = DeviceInfoUtils.getCpuMinFreq(context);
        connectionType = DeviceInfoUtils.getConnectionType(context);
        screenWidth = DeviceInfoUtils.getScreenWidth(context);
        screenHeight = DeviceInfoUtils.getScreenHeight(context);
        batteryCurrent = "" + DeviceInfoUtils.getBatteryCurrent(context);
        packageName = "" + DeviceInfoUtils.getPackageName(context);
        ppi = DeviceInfoUtils.getPpi(context);
        appVersionCode = "" + DeviceInfoUtils.getAppVersionCode(context);
        appVersionName = "" + DeviceInfoUtils.getAppVersionName(context);
        // parseInt throws NumberFormatException on null or non-numeric text, which would stop the
        // method before isRoot, imei and the resource paths are set.
        deviceType = Integer.parseInt(DeviceInfoUtils.getDeviceType(context));
        isRoot = DeviceInfoUtils.isRoot();
        imei = DeviceInfoUtils.getImei(context);
        // base资源路径
        baseResourcePath = CacheFileUtils.getBaseResourcePath(context);
        //失败埋点路径
        dnFailFilePath = CacheFileUtils.getFailFilePath(context);
        // A save is attempted only when the SD-card read above gave an empty value.
        if (TextUtils.isEmpty(sdCardSuuid)) {
            SdCardSuuidUtils.getInstance().saveSuuid(context);
        }
    }


    private String getSdCardSuuid(Context context) {
        // Both checks must pass before the SD card is read; otherwise the empty string is
        // returned.
        if (SdCardUtils.hasStoragePermission(context)) {
            if (SdCardUtils.isSdCardAvailable()) {
                return DnSuuid.getInstance().obtainSdCardSUUID(context);
            }
        }
        return "";
    }

    public void setOptGlobalData() {
        try {
            // Builds a JSON object with the current oaid and suuid and passes its text to ADSDK;
            // any failure, including one from ADSDK, is printed and swallowed.
            JSONObject oaidData = new JSONObject();
            oaidData.put("oaid", DnGlobalVariableParams.getInstance().oaid);
            oaidData.put("suuid", DnGlobalVariableParams.getInstance().suuid);
            ADSDK.setGlobalData(oaidData.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void updateDeviceInfo(Context context) {
        // Refreshes only the changing readings and assigns nothing to fields here; it does not
        // repeat initDeviceParams.
        DeviceInfoUtils.updateMemory(context);
        DeviceInfoUtils.updateBattery(context);
        DeviceInfoUtils.updateNetwork(context);
        DeviceInfoUtils.updateLocation(context);
    }
}

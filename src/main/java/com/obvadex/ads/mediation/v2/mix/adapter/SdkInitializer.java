/*
 * Brings up the SDK. initAll stores the context, fills device fields in DnGlobalVariableParams,
 * and initialises SdkUtils and GMAdManagerHolder. It then requests the remote config, and when
 * that request ends, either way, it starts the opt SDK on TaskExecutor if openIntOpt allows it.
 * When no OAID is known yet, the config request is started only after an OAID lookup reports
 * success or failure. initMediation and initSafety are called right after that request or lookup
 * is started, so initSafety reads safetyOn as it stands at that moment. Results are shared through
 * the DnGlobalConfigParams and DnGlobalVariableParams singletons, for example optInitSuccess.
 */
package com.obvadex.ads.mediation.v2.mix.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DeviceUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.common.utils.OaidUtils;
import com.obvadex.ads.mediation.v2.common.utils.SdkUtils;
import com.obvadex.ads.mediation.v2.common.utils.TaskExecutor;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack;
import com.obvadex.ads.mediation.v2.mix.report.ReportHelper;
import com.obvadex.ads.mediation.v2.mix.report.ReportManager;
import com.obvadex.ads.mediation.v2.safe.init.DnSafeInit;

public class SdkInitializer {

    /**
     * 拉取配置参数
     */
    public static void startInit(Context context) {
        fetchConfig(context);
    }

    /**
     * 初始化设备信息
     */
    public static void initDeviceInfo(Context context) {
        // Appending "" turns a null id into the string "null" rather than storing null.
        DnGlobalVariableParams.getInstance().androidId = DeviceUtils.getAndroidId(context) + "";
        DnGlobalVariableParams.getInstance().appName = DeviceUtils.getAppName(context);
    }

    /**
     * 初始化SdkUtils方法
     */
    public static void initSdkUtils(Context context) {
        SdkUtils.init(context);
    }

    /**
     * 初始化安全相关逻辑
     */
    public static void initSafety(Context context) {
        try {
            // The flag is read once, at call time, and the init work is handed to TaskExecutor.
            if (DnGlobalConfigParams.getInstance().safetyOn) {
                /**在线程中初始化安全模块*/
                TaskExecutor.getInstance().execute(() -> {
                    DnSafeInit.getInstance().init(context);
                });
            }
            DnLogUtils.dPrint("DnSdk Safe Verify switch OpenOrClose: " + DnGlobalConfigParams.getInstance().safetyOn);
        } catch (Exception e) {
            // This catch only covers reading the flag and submitting the task, not exceptions
            // thrown inside the task.
            e.printStackTrace();
        }
    }

    /**
     * 请求配置参数，无论成败都接着初始化优选sdk
     */
    public static void fetchConfig(Context context) {
        // Both callbacks call initOpt with the same flag, so the opt SDK init follows the config
        // request whether it succeeded or failed. On failure, openIntOpt keeps whatever value it
        // already had.
        ReportHelper.requestConfig(context, new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                DnLogUtils.dPrint("DnSdk init success");
                initOpt(context, DnGlobalConfigParams.getInstance().openIntOpt);

            }

            @Override
            public void onError(DnErrorInfo errorInfo) {
                initOpt(context, DnGlobalConfigParams.getInstance().openIntOpt);
            }
        });
    }

    /**
     * 初始化优选sdk
     */
    public static void initOpt(Context context, boolean canInit) {
        initOptSdk(context, canInit);
    }


    /**
     * 初始化下方这些方法
     */
    public static void initAll(Context context, String appIdentity) {
        DnGlobalVariableParams.getInstance().context = context;
        /**初始化默认安卓id值*/
        initDeviceInfo(context);
        /**初始化默认SdkUtils 方法*/
        initSdkUtils(context);
        /**初始化GMAdManagerHolder*/
        GMAdManagerHolder.init(context, appIdentity);
        /**初始化设备相关信息*/
        DnGlobalVariableParams.getInstance().initDeviceParams(context);
        /**Oaid为空时再次获取Oaid值，之后再拉取配置参数*/
        if (TextUtils.isEmpty(DnGlobalVariableParams.getInstance().oaid)) {
            DnLogUtils.dPrint("DnSdk OaId currentValue is null,sdk try again obtain OaId value");
            // Each callback calls startInit, which only calls fetchConfig, so the lookup's outcome
            // affects timing but not which step follows.
            OaidUtils.getOaid(context, new DnOaidCallBack() {
                @Override
                public void onFail() {
                    startInit(context);
                }

                @Override
                public void onSuccess(String s) {
                    startInit(context);
                }
            });
        } else {
            fetchConfig(context);
        }
        // Called without waiting for the config request or the OAID lookup to finish.
        initMediation();
        /**初始化安全模块*/
        initSafety(context);
    }

    /**
     * 初始化优选sdk
     */
    public static void initOptSdk(Context context, boolean canInit) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                // Captured before ADSDK.init, so the logged consumeTime spans from this call to
                // initSuccess.
                final long start = System.currentTimeMillis();
                if (canInit) {
                    ADSDK.init(context, new ADSDK.InitListener() {
                        @Override
                        public void initFailed(int errorCode, String errMsg) {
                            DnLogUtils.dPrint("DnSdk Opt init method fail, reason :" + errMsg);
                            // The same false value is set when canInit is false, so optInitSuccess
                            // alone cannot tell a failed init from a skipped one.
                            DnGlobalVariableParams.getInstance().optInitSuccess = false;
                        }

                        @Override
                        public void initSuccess() {
                            DnGlobalVariableParams.getInstance().optInitSuccess = true;
                            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk Opt init method success, consumeTime: ").append(System.currentTimeMillis() - start).toString());
                            // setOptGlobalData runs only after a successful init.
                            DnGlobalVariableParams.getInstance().setOptGlobalData();
                        }

                    });
                } else {
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    DnLogUtils.dPrint("DnSdk not execute opt init method");
                }
            } catch (Throwable e) {
                // Catching Throwable keeps errors thrown while starting the init from escaping the
                // task; they are only printed and logged.
                e.printStackTrace();
                DnLogUtils.w("DnSdk Opt init method exception:" + e.getMessage());
            }
        });
    }

    public static void initMediation() {
        // Flushes ReportManager and does nothing else.
        ReportManager.flush();
    }
}

/*
 * Process-wide holder: init stores the context and device details and registers an install
 * receiver. getIntegralList posts a task request built from that state. The three public maps pass
 * page urls and listeners to IntegralWebViewActivity. init must run before getIntegralList, which
 * otherwise reports an error through its callback.
 */
package com.obvadex.ads.mediation.v2.integral;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.media.optimize.DeviceInfo;
import com.media.optimize.EventReporter;
import com.media.optimize.HttpRequests;
import com.media.optimize.IntegralResponseHandler;
import com.media.optimize.LogUtil;
import com.media.optimize.ThreadPool;
import com.media.optimize.WallApiUrls;
import com.obvadex.ads.mediation.integral.mid.ApkInstallReceiver;
import com.obvadex.ads.mediation.integral.mid.IntegralH5Listener;
import com.obvadex.ads.mediation.integral.mid.IntegralUrlListener;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralHttpCallBack;
import com.obvadex.ads.mediation.v2.integral.api.DnIntegralIntegralError;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ObvaDexIntegralHolder {

    /**
     * 用户id
     */
    public String userId;

    public Handler mHandle = new Handler(Looper.getMainLooper());

    public Context mContext;
    public boolean hasInit = false;

    public boolean landPageInnerDispose = false;
    public boolean h5ShowDialogHint = false;

    public HashMap<String, String> urlManager = new HashMap<>();
    public HashMap<String, IntegralUrlListener> urlListenerHashMap = new HashMap<>();
    public HashMap<String, IntegralH5Listener> h5ListenerHashMap = new HashMap<>();

    public static ObvaDexIntegralHolder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM creates the single instance the first time getInstance reads this field, and class
     * initialisation guarantees that creation happens once.
     */
    public static final class InstanceHolder {

        public static final ObvaDexIntegralHolder instance = new ObvaDexIntegralHolder();
    }

    public void getIntegralList(int num, String userId, DnIntegralHttpCallBack callBack) {
        // mContext is set only by init, so a call before init ends here with error code 0 and
        // sends no request.
        if (mContext == null) {
            if (callBack != null) {
                DnIntegralIntegralError error = new DnIntegralIntegralError(0, "Check ObvaDexIntegralHolder,whether it  has been initialized");
                callBack.onError(error);
            }
            return;
        }
        this.userId = userId;
        EventReporter eventReporter = new EventReporter();
        DeviceInfo deviceInfo = DeviceInfo.InstanceHolder.instance;
        // 设备信息已初始化时在后台线程刷新
        if (deviceInfo.context != null) {
            ThreadPool.Holder.instance.execute(() -> DeviceInfo.refreshDynamicInfo(deviceInfo));
        }
        // A LinkedHashMap keeps insertion order, so the JSON body lists user_id, size, version and
        // package_name in that order. For num 10 that gives
        // {"user_id":"u1","size":10,"version":6,"package_name":"..."}.
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("user_id", userId);
        parameters.put("size", num);
        parameters.put("version", 6);
        parameters.put("package_name", ObvaDexIntegralHolder.getInstance().getContext().getPackageName());
        String parametersStr = new JSONObject(parameters).toString();
        String API_TASK = WallApiUrls.WALL_TASK_URL;
        IntegralResponseHandler handler = new IntegralResponseHandler(eventReporter, callBack);
        HttpRequests.Holder.instance.post(
                API_TASK, parametersStr, handler);
    }

    public void init(Context context, String promoter, String suuId, boolean isDebug) {
        // The context and debug flag are updated on every call, but device setup and receiver
        // registration happen only on the first call.
        this.mContext = context;
        LogUtil.DEBUG = isDebug;
        if (hasInit) {
            return;
        }
        DeviceInfo deviceInfo = DeviceInfo.InstanceHolder.instance;
        // Device initialisation runs on the thread pool, while suuid and channel are written at
        // once on the calling thread.
        ThreadPool.Holder.instance.execute(() -> DeviceInfo.initialize(deviceInfo, context));
        deviceInfo.suuid = suuId;
        deviceInfo.promotionChannel = promoter;

        registerReceiver(context);
        hasInit = true;
    }

    private void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // The package data scheme is needed because ACTION_PACKAGE_ADDED broadcasts carry a
        // package: uri; without it, the filter would match none of them.
        filter.addDataScheme("package");
        context.registerReceiver(new ApkInstallReceiver(), filter);
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isH5ShowDialogHint() {
        return h5ShowDialogHint;
    }

    public boolean isLandPageInnerDispose() {
        return landPageInnerDispose;
    }

    public void setH5ShowDialogHint(boolean h5ShowDialogHint) {
        this.h5ShowDialogHint = h5ShowDialogHint;
    }

    public void setLandPageInnerDispose(boolean innerDispose) {
        this.landPageInnerDispose = innerDispose;
    }
}

/*
 * Application class that installs MultiDex, runs startup work and starts keep-alive. In the main
 * process only, module classes named in a shared list are created by reflection and given
 * onInitAhead, and network settings and the platform's default trust managers are installed. It
 * also registers a config listener that calls startKeepAlive on every config update. Every process
 * then initializes the key-value store and calls startKeepAlive if the current config enables it.
 * keepAliveStarted turns later calls into no-ops once startup has succeeded.
 */
package com.obvadex.walk;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.media.optimize.AppHelper;
import com.media.optimize.AppNotificationClickListener;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.HttpTimeoutConfig;
import com.media.optimize.IModuleInit;
import com.media.optimize.KeyValueStore;
import com.media.optimize.ModuleLifecycleConfig;
import com.media.optimize.ModuleLifecycleReflexs;
import com.media.optimize.NeedStopForegroundTrigger;
import com.media.optimize.NetworkProviderImpl;
import com.media.optimize.PrivacyAgreedInitializer;
import com.media.optimize.RouteNavigator;
import com.media.optimize.SpUtils;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.keepalive.ForegroundNotificationClickListener;
import com.obvadex.notify.launcher.NotificationCreate;
import com.priteren.daemon.core.DaemonHolder;
import com.priteren.daemon.core.utils.NotificationUtil;
import com.qq.e.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class MyApplication extends BaseApplication {

    /**
     * 保活是否已经启动
     */
    public AtomicBoolean keepAliveStarted = new AtomicBoolean(false);

    /**
     * 安装 MultiDex
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex.install runs in attachBaseContext so secondary dex classes can be loaded by
        // onCreate and the module initializers.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final boolean isMainProcess = AppUtils.isMainProcess(this);
        if (isMainProcess) {
            RouteNavigator.init(this);
            final ModuleLifecycleConfig uiInterface = ModuleLifecycleConfig.SingletonHolder.INSTANCE;
            //依次调用各模块的 onInitAhead，完成参数初始化
            for (String classImp : ModuleLifecycleReflexs.initModuleNames) {
                // A class that cannot be found or constructed is logged and skipped, and the
                // remaining modules still initialize. A class that is not an IModuleInit throws a
                // ClassCastException out of onCreate.
                try {
                    final Class<?> aClass = Class.forName(classImp);
                    final Object o = aClass.newInstance();
                    ((IModuleInit) o).onInitAhead(this);
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // PrivacyAgreedInitializer.init runs only when the stored agreement_first flag is
            // true; the default argument makes an unset flag count as false.
            final boolean isAggrement = SpUtils.getBoolean("agreement_first", false);
            if (isAggrement) {
                PrivacyAgreedInitializer.init(this);
            }
            GSYVideoType.setShowType(-4);
            Debuger.disable();
            HttpTimeoutConfig.timeout = 8;
            HttpClientConfig.getInstance().networkProvider = NetworkProviderImpl.INSTANCE;
            //使用系统默认的证书校验
            TrustManager[] trustManagers = null;
            try {
                // A null KeyStore initializes the factory with the platform's default trusted
                // certificates, so connections are checked against the system store.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (trustManagers != null) {
                HttpClientConfig.getInstance().trustManagers = trustManagers;
            }
            //关闭 Android P 及以上的隐藏 API 警告弹框
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    Class<?> clazz = Class.forName("android.app.ActivityThread");
                    Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
                    currentActivityThread.setAccessible(true);
                    Object activityThread = currentActivityThread.invoke(null);
                    Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
                    mHiddenApiWarningShown.setAccessible(true);
                    mHiddenApiWarningShown.setBoolean(activityThread, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Because the listener calls startKeepAlive on every config update, keep-alive can
            // start later once a fetched config enables it.
            try {
                //添加配置更新监听
                AppGlobalConfigManager.AppGlobalConfigDataUpdateListener listener = config -> {
                    startKeepAlive(isMainProcess);
                };
                AppGlobalConfigManager.getInstance().listeners.add(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        KeyValueStore.init(this);
        // This check uses the config currently held; if keep-alive is off now, only the
        // main-process listener can start it later.
        if (AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen) {
            android.os.Process.myPid();
            startKeepAlive(isMainProcess);
        }
    }
    /**
     * 启动保活服务
     */
    public final void startKeepAlive(final boolean isMainProcess) {
        final boolean openKeepAlive = AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen;
        final int minVersion = AppGlobalConfigManager.getInstance().getConfig().keepAliveMinVersion;
        if (!keepAliveStarted.get()) {
            // Starts only when the config enables keep-alive and the API level is at least
            // keepAliveMinVersion. For example, a minimum of 26 skips a device on API 24 and
            // leaves the flag false, so a later config with a lower minimum can still start it.
            if (openKeepAlive && android.os.Build.VERSION.SDK_INT >= minVersion) {
                final Notification notificationCreate = NotificationCreate.createNotification(this,
                        "V10-CHANNEL-RED",
                        getString(R.string.app_name),
                        com.video.qukan.R.drawable.ic_launcher_round,
                        "送你一个礼包~~~",
                        "可获得稀有元宝和红包");
                // Falls back to the library's default notification when the custom one comes back
                // null.
                final Notification notification = notificationCreate != null ? notificationCreate : NotificationUtil.createDefaultNotification(this);
                DaemonHolder.setGlobalNotifycation(notification);
                DaemonHolder.getInstance().start(this);

                //主进程中延迟启动前台通知保活
                if (AppUtils.isMainProcess(this)) {
                    final Boolean outing = false;
                    final NeedStopForegroundTrigger ngTrigger = new NeedStopForegroundTrigger();
                    final ForegroundNotificationClickListener listener = new AppNotificationClickListener(this);
                    // The foreground keep-alive setup is posted to the daemon's handler and
                    // delayed by myKeepAliveFirstDelayOpen from the config, reusing the
                    // notification given to the daemon.
                    DaemonHolder.getInstance().getHandler().postDelayed(() -> {
                        AppHelper.initKeepAlive(
                                this,
                                outing,
                                notification,
                                3164,
                                ngTrigger,
                                listener
                        );
                    }, AppGlobalConfigManager.getInstance().getConfig().myKeepAliveFirstDelayOpen);
                }

                // This guarded init makes the store ready before the write, even if onCreate has
                // not initialized it yet.
                if (!KeyValueStore.initialized) {
                    KeyValueStore.init(this);
                }
                KeyValueStore.kv.encode("key_keepalive_open_first", false);
                if (isMainProcess) {
                    //上报通知栏展示事件
                    try {
                        AppUtils.reportEvent(this, "", "noticebardisplay");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // The flag is set only after all the steps above have run, so a call whose
                // conditions fail leaves it false and can retry on the next config update.
                keepAliveStarted.set(true);
            }
        }
    }

    /**
     * Returns true only when both arguments are non-null and the platform's default hostname
     * verifier accepts the hostname for this session. A null argument returns false without
     * calling the verifier.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

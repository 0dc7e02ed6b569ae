/*
 * Keeps a global config bean in a process-wide singleton and refreshes it by polling a remote
 * endpoint on the main-thread handler. Each response is compared field by field with the current
 * config, then replaces it, and registered listeners are told whether anything changed. Every
 * success or failure schedules message 0 again after refreshInterval seconds, and the handler
 * answers that message by calling update, so one update call keeps the cycle going. getConfig
 * lazily falls back to a JSON copy in shared preferences, then to a default bean, so it never
 * returns null.
 */
package com.obvadex.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.media.optimize.LogUtils;
import com.media.optimize.GsonHolder;
import com.media.optimize.SpUtils;
import com.media.optimize.RequestBuilder;
import com.media.optimize.ApiCallback;
import com.media.optimize.StringUtils;
import com.media.optimize.Preconditions;
import com.media.optimize.ConfigInterceptor;
import com.media.optimize.QueryParams;
import com.obvadex.common.bean.AppGlobalConfigBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 应用全局配置管理
 */
public class AppGlobalConfigManager {
    /**
     * Listeners are called in the order they were added, on the thread that delivers the request
     * callback.
     */
    public final List<AppGlobalConfigDataUpdateListener> listeners = new ArrayList<>();

    public AppGlobalConfigBean config;

    public static final class InstanceHolder {
        /**
         * The holder-class idiom creates the singleton on first access, and class initialization
         * makes that creation thread-safe.
         */
        public static final AppGlobalConfigManager instance = new AppGlobalConfigManager();
    }

    public static AppGlobalConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 更新配置数据监听器
     */
    public interface AppGlobalConfigDataUpdateListener {
        void onConfigUpdated(boolean hasDiff);
    }

    /**
     * 运行过程中动态修改配置，定时更新
     */
    public static Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            update();
        }
    };

    /**
     * 请求接口获取最新配置
     */
    public static void update() {
        final String url = StringUtils.buildFromString("https://rules-dev.example/rule/v1/calculate/qukan-appGlobalCrashConfig-dev").append(QueryParams.build(false)).toString();
        RequestBuilder request = new RequestBuilder(url);
        request.cacheMode = CacheMode.NO_CACHE;
        ConfigInterceptor interceptor = new ConfigInterceptor();
        // The interceptor is added to the request's own list, so it affects only this config
        // request.
        List<Interceptor> interceptors = request.interceptors;
        Preconditions.checkNotNull(interceptor, "interceptor == null");
        interceptors.add(interceptor);
        request.addCommonParams = false;
        request.execute(new ApiCallback<AppGlobalConfigBean>() {
            @Override
            public void onSuccess(AppGlobalConfigBean data) {
                // Any pending refresh is cleared first so that the reschedule below leaves exactly
                // one message 0 queued and does not double the polling rate.
                if (updateHandler != null && updateHandler.hasMessages(0)) {
                    updateHandler.removeMessages(0);
                }
                // A null response keeps the current interval, so polling still continues.
                int interval = InstanceHolder.instance.getConfig().refreshInterval;
                if (data != null) {
                    interval = data.refreshInterval;
                    boolean sameWithLocal = true;
                    AppGlobalConfigManager configManager = InstanceHolder.instance;
                    AppGlobalConfigBean config = configManager.getConfig();
                    if (config != null) {
                        try {
                            for (Field field : AppGlobalConfigBean.class.getDeclaredFields()) {
                                Object local = field.get(config);
                                Object remote = field.get(data);
                                // Fields that are null on both sides count as equal. Any other
                                // null, or an unequal value, marks a difference and stops the loop
                                // early.
                                if (local != null || remote != null) {
                                    if (local == null || !local.equals(remote)) {
                                        sameWithLocal = false;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                            // If reflection fails, the config is treated as changed, so listeners
                            // are still told to reload.
                            sameWithLocal = false;
                        }
                    } else {
                        sameWithLocal = false;
                    }
                    // The remote bean always replaces the local one, even when nothing differs,
                    // before listeners run, so they read the new config through getConfig.
                    configManager.config = data;
                    for (AppGlobalConfigDataUpdateListener l : configManager.listeners) {
                        if (l != null) {
                            // Each listener runs in its own try block, so one that throws does not
                            // stop the rest from being notified.
                            try {
                                l.onConfigUpdated(!sameWithLocal);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (updateHandler != null) {
                    // The interval is in seconds and is converted to milliseconds here; a
                    // refreshInterval of 300 schedules the next update in 300000 ms.
                    updateHandler.sendEmptyMessageDelayed(0, interval * 1000);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.log(e.getCode() + e.getMessage());
                if (updateHandler != null) {
                    if (updateHandler.hasMessages(0)) {
                        updateHandler.removeMessages(0);
                    }
                    // A failure retries after the interval from the current or fallback config, so
                    // a failed request does not stop polling.
                    updateHandler.sendEmptyMessageDelayed(0, InstanceHolder.instance.getConfig().refreshInterval * 1000);
                }
            }
        });
    }

    /**
     * Reads the cache first, then the stored JSON under "app_global_crash_config", and finally a
     * new default bean. The result is cached, so later calls skip the preference read.
     */
    public AppGlobalConfigBean getConfig() {
        if (config != null) {
            return config;
        }
        try {
            String configStr = SpUtils.getString("app_global_crash_config", null);
            if (configStr != null) {
                // A parse error is caught and logged, and the code then falls back to the default
                // bean instead of failing.
                config = GsonHolder.gson.fromJson(configStr, AppGlobalConfigBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (config == null) {
            config = new AppGlobalConfigBean();
        }
        return config;
    }
}

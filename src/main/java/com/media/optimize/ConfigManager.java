/*
 * Lazily created singleton that takes a parsed config object and records its a() value as the last
 * config time. When saveRemote is set and the raw JSON is present, it also queues a SaveConfigTask
 * with that JSON and the same time.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.utils.SPUtils;

import org.json.JSONObject;

/**
 * 动态配置
 */
public class ConfigManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    public volatile static ConfigManager instance = null;

    public SPUtils spUtils;
    public long lastConfigTime;
    public com.bytedance.sdk.dp.proguard.cm.d config;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public void handleConfig(final boolean saveRemote, final JSONObject configJson, com.bytedance.sdk.dp.proguard.cm.d config) {
        if (config == null) {
            return;
        }
        lastConfigTime = config.a();
        if (saveRemote) {
            final long updateTime = config.a();
            if (configJson != null) {
                com.bytedance.sdk.dp.utils.thread.a_2.a().a(new SaveConfigTask(this, configJson, updateTime));
            }
        }
    }

}

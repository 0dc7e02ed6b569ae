/*
 * Lazy singleton: INSTANCE is built the first time SingletonHolder is used.
 */
package com.media.optimize;

/**
 * 模块生命周期配置（单例）
 */
public class ModuleLifecycleConfig {

    public static class SingletonHolder {
        public static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();
    }
}

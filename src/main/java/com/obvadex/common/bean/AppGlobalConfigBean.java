package com.obvadex.common.bean;

/**
 * 全局配置（规则接口 qukan-appGlobalCrashConfig 返回的 data）；字段由 AppGlobalConfigManager 逐个比较
 */
public class AppGlobalConfigBean {
    /**
     * 配置刷新间隔，单位秒
     */
    public int refreshInterval = 300;

    /**
     * 是否开启保活
     */
    public boolean keepAliveOpen;

    /**
     * 开启保活的最低系统版本（Build.VERSION.SDK_INT）
     */
    public int keepAliveMinVersion;

    /**
     * 前台通知保活首次延迟，单位毫秒
     */
    public long myKeepAliveFirstDelayOpen;
}

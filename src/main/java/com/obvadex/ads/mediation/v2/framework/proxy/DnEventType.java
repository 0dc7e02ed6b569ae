package com.obvadex.ads.mediation.v2.framework.proxy;

/**
 * 上报事件类型，包括广告请求、广告点击等
 */
public enum DnEventType {
    /**
     * replaceEventType maps REQUEST, REQUEST_SUCCESS and REQUEST_FAIL to the REQUEST_MEDIATION
     * group for GroMore reports. Other constants pass through unchanged.
     */
    UNKNOWN_EVENT_TYPE, // 未知的事件
    REQUEST, // 广告请求
    REQUEST_SUCCESS, // 广告请求成功或广告填充成功
    SHOW_FAIL, // 广告拉取成功但展示失败
    REQUEST_FAIL, // 广告请求失败
    IMPRESS, // 广告曝光
    CLICK, // 广告点击
    /**
     * Sent for material type 1. MATERIAL_CLICKED is sent for any other type.
     */
    MATERIAL_RECEIVED, // 优选时机曝光
    MATERIAL_CLICKED, // 优选时机点击
    CLOSE, // 广告关闭
    VIDEO_START,
    VIDEO_PAUSE,
    VIDEO_RESUME,
    VIDEO_END,
    VIDEO_SKIP,
    VIDEO_TICK,
    VIDEO_FULL_SCREEN,
    VIDEO_REPLAY,
    VIDEO_CONDUCT,
    // 插屏全屏单独一个大类
    INTERSTITIAL_FULL_SCREEN_CONDUCT,
    // 下载大类
    DOWNLOAD_START,
    DOWNLOAD_PAUSE,
    DOWNLOAD_CANCER, // 下载取消
    DOWNLOAD_COMPLETE,
    // 安装大类
    INSTALLING, // 安装过程中
    INSTALL_COMPLETE,
    // 停留大类
    TIME_ON_SITE, // 落地页停留时间
    ONLOAD_SITE, // 落地页加载时间
    // 聚合相关
    REQUEST_MEDIATION, // 请求mediation
    REQUEST_MEDIATION_SUCCESS, // 请求mediation成功或广告填充成功
    REQUEST_MEDIATION_FAIL, // 请求mediation失败
    // 安全检查
    SAFETY_CHECK_PASSED, // 通过库检测
    SAFETY_CHECK_FAILED, // 没有通过库检测
    APP_LIST,//APP列表
    VOICE_REQUEST, // 请求语音广告
    VOICE_REQUEST_SUCCESS, // 请求语音广告成功
    VOICE_REQUEST_FAIL, // 请求语音广告失败
    VOICE_IMPRESS; // 语音广告播放
}

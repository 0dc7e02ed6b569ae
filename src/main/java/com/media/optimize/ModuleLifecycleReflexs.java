/*
 * Module initializers are named by strings; the array is public and not final.
 */
package com.media.optimize;

/**
 * 需要在 Application 启动时初始化的模块（IModuleInit 的实现类全名）
 */
public class ModuleLifecycleReflexs {
    private static final String CommonInit = "com.obvadex.common.CommonModuleInit";

    public static String[] initModuleNames = {CommonInit};
}

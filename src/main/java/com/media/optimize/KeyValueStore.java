/*
 * init must run before kv or storage are read; until then both are null, and afterwards both name
 * the same default MMKV instance.
 */
package com.media.optimize;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存储：每个进程启动时 init 一次
 */
public class KeyValueStore {
    public static boolean initialized;

    public static MMKV kv;

    /**
     * 同一个实例，广告关闭配置从这里读
     */
    public static MMKV storage;

    public static void init(Context context) {
        MMKV.initialize(context);
        kv = MMKV.defaultMMKV();
        storage = kv;
        initialized = true;
    }
}

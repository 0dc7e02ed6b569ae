/*
 * Holds one MMKV instance, fetched once when the class first loads.
 */
package com.media.optimize;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储（MMKV 默认实例），MMKV.initialize 之后使用
 */
public class PrefsStore {
    public static final MMKV prefs = MMKV.defaultMMKV();
}

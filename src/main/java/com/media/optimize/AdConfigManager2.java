/*
 * A single eagerly built instance; config stays null until AppInitializer.loadAdConfig succeeds,
 * so readers must check it.
 */
package com.media.optimize;

import com.helper.adhelper.config.adidconfig.dto.AdConfigBean;

/**
 * The ad id configuration in force (null until one is set) and when the last reward video was
 * shown, in epoch milliseconds.
 */
public class AdConfigManager2 {
    public static final AdConfigManager2 INSTANCE = new AdConfigManager2();

    public AdConfigBean config;
    public long lastVideoTime;
}

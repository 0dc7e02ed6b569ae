/*
 * One shared instance whose public switchDto stays null until a result is stored, so readers must
 * handle null.
 */
package com.media.optimize;

import com.helper.adhelper.config.adswitch.AdSwitchDto;

/**
 * Holds the ad switches last received for this channel (set by AdSwitchRequestCallback).
 */
public class AdSwitchHolder {

    public static final class SingletonHolder {
        public static final AdSwitchHolder INSTANCE = new AdSwitchHolder();
    }

    public AdSwitchDto switchDto;
}

/*
 * Holds the settings for interstitials shown after reward videos. AdManager reads
 * videoInterstitial, videoNumb and videoCloseTime.
 */
package com.obvadex.manager;

import com.obvadex.common.contract.BaseCustomViewModel;

public class GameInterstitialBean extends BaseCustomViewModel {
    /**
     * 红包广告和奖励激励视频
     */
    public boolean videoInterstitial;
    /**
     * 红包广告和奖励激励视频每轮能展示的次数
     */
    public int videoNumb;
    /**
     * 激励视频中插屏循环次数，在第几次循环开始展示插屏广告
     */
    public int videoInterstitialTimes;
    /**
     * Given in seconds. AdManager multiplies it by 1000 to get the delay in milliseconds.
     */
    public int videoCloseTime;
}

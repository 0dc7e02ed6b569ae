/*
 * Holds a channel name and one on/off flag per ad format as public fields on top of
 * BaseCustomViewModel, plus the openAD master flag. The class itself enforces no relation between
 * openAD and the per-format flags.
 */
package com.helper.adhelper.config.adswitch;

import com.obvadex.common.contract.BaseCustomViewModel;

public class AdSwitchDto extends BaseCustomViewModel {

    /**
     * 渠道
     */
    public String channel;

    /**
     * 是否显示开屏广告
     */
    public boolean splashADSwitch;

    /**
     * 信息流个性化模板广告开关
     */
    public boolean feedTemplateADSwitch;

    /**
     * 插屏广告开关
     */
    public boolean interstitialADSwitch;

    /**
     * 是否显示banner广告
     */
    public boolean bannerAdSwitch;
    /**
     * 全屏广告开关
     */
    public boolean interstitialFullADSwitch;

    /**
     * 激励视频的广告开关
     */
    public boolean rewardVideoADSwitch;

    /**
     * 信息流自渲染广告开关
     */
    public boolean feedCustomerRenderADSwitch;
    /**
     * 是否打开广告
     */
    public boolean openAD;


    @Override
    public String toString() {
        // Prints openAD right after channel and the other flags in an order that differs from
        // their declaration order. A newly added field shows up in logs only if it is appended
        // here by hand.
        return "AdSwitchDto{" +
                "channel='" + channel + '\'' +
                ", openAD=" + openAD +
                ", splashADSwitch=" + splashADSwitch +
                ", interstitialADSwitch=" + interstitialADSwitch +
                ", interstitialFullADSwitch=" + interstitialFullADSwitch +
                ", bannerAdSwitch=" + bannerAdSwitch +
                ", feedTemplateADSwitch=" + feedTemplateADSwitch +
                ", rewardVideoADSwitch=" + rewardVideoADSwitch +
                ", feedCustomerRenderADSwitch=" + feedCustomerRenderADSwitch +
                '}';
    }
}

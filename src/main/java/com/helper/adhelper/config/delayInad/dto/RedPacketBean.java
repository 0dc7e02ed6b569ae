/*
 * Plain settings holder for red-packet and ad timing values such as delays, intervals, counts and
 * ratios, with public fields plus matching getters and setters. Accessors only copy values in and
 * out, and no member computes with or checks any other. The one default is
 * requestPermissionsMaxNum = 1, so every other numeric field reads 0 (and the boolean false) until
 * it is assigned.
 */
package com.helper.adhelper.config.delayInad.dto;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * Fields are public, so callers may bypass the accessors entirely. requestPermissionsMaxNum has no
 * getter or setter and is reachable only as a field.
 */
public class RedPacketBean extends BaseCustomViewModel {

    /**
     * 吐出红包的积分比
     */
    public int percent;
    /**
     * 跳转之后，经过多久才去关闭广告
     */
    public int adCloseShowDelayTime;
    /**
     * 互动广告之后跳转的时间
     */
    public int adCloseSkipDelayTime;
    /**
     * 背景切换下广告的延迟时间
     */
    public int splashBackgroundIntervalTime;
    /**
     * 互动广告的系数
     */
    public double interstitialExponent;
    /**
     * 吐出红包的分钟数
     */
    public int redPacketTime;
    /**
     * banner广告刷新时间
     */
    public int bannerRefreshTime;
    /**
     * banner 是否可以点击
     */
    public boolean bannerIsClickRefresh;
    /**
     * 关闭按钮显示的时间
     */
    public int closeBtnDelayTime;
    /**
     * 弹窗互动广告的间隔时间
     */
    public int dialogAdDiffTime;

    /**
     * 互动广告间隔的时间 单位分钟
     */
    public int interstitialCycleTime;

    /**
     * 多久显示一次 互动广告
     */
    public int interstitialTime;
    /**
     * 互动广告的显示次数
     */
    public int interstitialCount;

    /**
     * 互动广告的选择比例
     */
    public int interstitialSelectScale;

    /**
     * 显示的互动数量
     */
    public int interstitialSelectSize;

    /**
     * 权限提示弹窗显示最大次数
     */
    public int requestPermissionsMaxNum = 1;

    /**
     * 切换游戏tab dialog 多少次显示一次
     */
    public int switchGameTitleNum;


    /**
     * 切换tab dialog 多少次显示一次
     */
    public int switchTabNum;

    /**
     * Each setter stores its argument unchanged, so zero or negative timings and counts are kept
     * as given.
     */
    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }


    /**
     * Accessors are not in field-declaration order, so search by name rather than position when
     * adding a field.
     */
    public int getAdCloseShowDelayTime() {
        return adCloseShowDelayTime;
    }

    public void setAdCloseShowDelayTime(int adCloseShowDelayTime) {
        this.adCloseShowDelayTime = adCloseShowDelayTime;
    }

    public int getSplashBackgroundIntervalTime() {
        return splashBackgroundIntervalTime;
    }

    public void setSplashBackgroundIntervalTime(int splashBackgroundIntervalTime) {
        this.splashBackgroundIntervalTime = splashBackgroundIntervalTime;
    }

    /**
     * interstitialExponent is the only double in the class, and its accessors keep it fractional
     * rather than truncating to int.
     */
    public double getInterstitialExponent() {
        return interstitialExponent;
    }

    public void setInterstitialExponent(double interstitialExponent) {
        this.interstitialExponent = interstitialExponent;
    }

    public int getRedPacketTime() {
        return redPacketTime;
    }

    public void setRedPacketTime(int redPacketTime) {
        this.redPacketTime = redPacketTime;
    }

    public int getAdCloseSkipDelayTime() {
        return adCloseSkipDelayTime;
    }

    public void setAdCloseSkipDelayTime(int adCloseSkipDelayTime) {
        this.adCloseSkipDelayTime = adCloseSkipDelayTime;
    }

    public int getBannerRefreshTime() {
        return bannerRefreshTime;
    }

    public void setBannerRefreshTime(int bannerRefreshTime) {
        this.bannerRefreshTime = bannerRefreshTime;
    }

    /**
     * For this boolean field the getter is formed as "is" plus the capitalised field name, giving
     * the doubled isBannerIsClickRefresh.
     */
    public boolean isBannerIsClickRefresh() {
        return bannerIsClickRefresh;
    }

    public void setBannerIsClickRefresh(boolean bannerIsClickRefresh) {
        this.bannerIsClickRefresh = bannerIsClickRefresh;
    }

    public int getCloseBtnDelayTime() {
        return closeBtnDelayTime;
    }

    public void setCloseBtnDelayTime(int closeBtnDelayTime) {
        this.closeBtnDelayTime = closeBtnDelayTime;
    }

    public int getDialogAdDiffTime() {
        return dialogAdDiffTime;
    }

    public void setDialogAdDiffTime(int dialogAdDiffTime) {
        this.dialogAdDiffTime = dialogAdDiffTime;
    }

    public int getInterstitialTime() {
        return interstitialTime;
    }

    public void setInterstitialTime(int interstitialTime) {
        this.interstitialTime = interstitialTime;
    }

    /**
     * Of the timing fields, only interstitialCycleTime has a documented unit (minutes), so these
     * accessors pass minutes through.
     */
    public int getInterstitialCycleTime() {
        return interstitialCycleTime;
    }

    public void setInterstitialCycleTime(int interstitialCycleTime) {
        this.interstitialCycleTime = interstitialCycleTime;
    }

    public int getInterstitialCount() {
        return interstitialCount;
    }

    public void setInterstitialCount(int interstitialCount) {
        this.interstitialCount = interstitialCount;
    }

    public int getInterstitialSelectScale() {
        return interstitialSelectScale;
    }

    public void setInterstitialSelectScale(int interstitialSelectScale) {
        this.interstitialSelectScale = interstitialSelectScale;
    }

    public int getInterstitialSelectSize() {
        return interstitialSelectSize;
    }

    public void setInterstitialSelectSize(int interstitialSelectSize) {
        this.interstitialSelectSize = interstitialSelectSize;
    }

    public int getSwitchGameTitleNum() {
        return switchGameTitleNum;
    }

    public void setSwitchGameTitleNum(int switchGameTitleNum) {
        this.switchGameTitleNum = switchGameTitleNum;
    }

    public int getSwitchTabNum() {
        return switchTabNum;
    }

    public void setSwitchTabNum(int switchTabNum) {
        this.switchTabNum = switchTabNum;
    }

    /**
     * Prints only three of the eighteen fields, so the log output hides the other settings.
     */
    @Override
    public String toString() {
        // Output is JSON-shaped text. For example, percent=30, redPacketTime=5 and
        // interstitialTime=2 yield {"percent":30, "redPacketTime":5, "interstitialTime":2}.
        return "{" +
                "\"percent\":" + percent +
                ", \"redPacketTime\":" + redPacketTime +
                ", \"interstitialTime\":" + interstitialTime +
                '}';
    }
}

/*
 * Carries the user configuration as public fields, each with a getter and setter. Twenty
 * properties, the counters, url and customerServiceQQ, have @Bindable getters and setters that
 * pass a literal integer id to notifyPropertyChanged, so data-bound views are told of each change;
 * every other setter only assigns. Writing a public field directly skips that notification even
 * for bindable properties. AppConfigHelp keeps one instance and republishes the whole object
 * through LiveData, the second route by which changes reach observers. UrlBean nests the same
 * bindable pattern for one string.
 */
package com.obvadex.common.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

/**
 * 用户配置信息
 */
public class AppconfigBean extends BaseCustomViewModel {

    /**
     * Like every numeric field here it has no initializer and reads 0 until assigned, which
     * callers cannot tell apart from a real zero in the config.
     */
    public int activeAppUseAvailable;
    /**
     * 累计登录valid_date_num天享受金币奖励
     */
    public int activeAppUseTimeNum;
    /**
     * 累计X个自然日兑换提现
     */
    public int activeExchangeNum;
    /**
     * 金币数量
     */
    public int activeReward;
    /**
     * 在线分享转发次数
     */
    public int activeShareAvailable;
    /**
     * 单日分享数
     */
    public int activeShareNum;

    /**
     * 签到领蛋次数
     */
    public int activeSignInAvailable;
    /**
     * 连续签到天数
     */
    public int activeSignInNum;
    /**
     * 看视频领蛋次数
     */
    public int activeVideoAvailable;
    /**
     * 单日看视频数
     */
    public int activeVideoNum;

    /**
     * 在线计时天数
     */
    public int appUseTime;
    /**
     * 看视频奖励金币最多次数
     */
    public int clockInPlayVideoLimit;

    /**
     * 邀请码邀请的最多人
     */
    public int inviteNum;
    /**
     * 邀请人赚金额比例
     */
    public int invitePercentage;
    /**
     * 邀请人看视频获取奖励需要达到观看视频次数
     */
    public int invitePlayVideoNum;
    /**
     * 邀请人每天看视频奖励最多金额
     */
    public int inviteRewardMax;
    /**
     * 邀请人每天看视频奖励最少金额
     */
    public int inviteRewardMin;

    /**
     * 限时兑换活动已累计X个自然日完成一次兑换
     */
    public int scoreExActiveLimit;

    /**
     * 限时兑换活动，X满分可兑换
     */
    public float oneScoreExActiveNum;

    /**
     * Null until set, not an empty list. setUrl notifies only when the list reference is replaced;
     * adding to or editing entries of the same list sends nothing, though each UrlBean notifies
     * for its own string.
     */
    public List<UrlBean> url;
    /**
     * 客服qq
     */
    public String customerServiceQQ;
    /**
     * 客服微信
     */
    public String customerServicewechat;

    /**
     * 首页瀑布流是否显示
     */
    public int isShowWaterShed;

    /**
     * 抽奖是否显示
     */
    public boolean luckLotteryIsShow;
    /**
     * Plain string with no bindable accessor; null until set.
     */
    public String integralTipH5;
    public String integralTipH5Download;
    /**
     * 跳转h5积分提示
     */
    public String integralTipDialog;

    /**
     * 是否开启防沉迷
     */
    public boolean antiAddiction;

    /**
     * 是否展示积分Tab和我的数据
     */
    public boolean isShowIntegralData;

    /**
     * 是否在排队界面显示活动排队弹窗
     */
    public boolean voideBeforeDialog;

    /**
     * 排队最小人数
     */
    public int lineUpMinNum;
    /**
     * 排队最大人数
     */
    public int lineUpMaxNum;


    /**
     * Bindable getters only return the field; all change signalling happens in the matching
     * setter, so a new bindable property needs both the annotation here and a notify call there.
     */
    @Bindable
    public int getActiveAppUseAvailable() {
        return activeAppUseAvailable;
    }

    public void setActiveAppUseAvailable(int activeAppUseAvailable) {
        this.activeAppUseAvailable = activeAppUseAvailable;
        // Assigning before notifying lets a listener that reads getActiveAppUseAvailable in its
        // callback see the new value; reversing the two lines would hand it the old one.
        notifyPropertyChanged(1);
    }

    @Bindable
    public int getActiveAppUseTimeNum() {
        return activeAppUseTimeNum;
    }

    public void setActiveAppUseTimeNum(int activeAppUseTimeNum) {
        this.activeAppUseTimeNum = activeAppUseTimeNum;
        notifyPropertyChanged(2);
    }

    @Bindable
    public int getActiveExchangeNum() {
        return activeExchangeNum;
    }

    public void setActiveExchangeNum(int activeExchangeNum) {
        this.activeExchangeNum = activeExchangeNum;
        notifyPropertyChanged(3);
    }

    @Bindable
    public int getActiveReward() {
        return activeReward;
    }

    public void setActiveReward(int activeReward) {
        this.activeReward = activeReward;
        notifyPropertyChanged(4);
    }

    @Bindable
    public int getActiveShareAvailable() {
        return activeShareAvailable;
    }

    public void setActiveShareAvailable(int activeShareAvailable) {
        this.activeShareAvailable = activeShareAvailable;
        notifyPropertyChanged(5);
    }

    @Bindable
    public int getActiveShareNum() {
        return activeShareNum;
    }

    public void setActiveShareNum(int activeShareNum) {
        this.activeShareNum = activeShareNum;
        notifyPropertyChanged(6);
    }

    @Bindable
    public int getActiveSignInAvailable() {
        return activeSignInAvailable;
    }

    public void setActiveSignInAvailable(int activeSignInAvailable) {
        this.activeSignInAvailable = activeSignInAvailable;
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getActiveSignInNum() {
        return activeSignInNum;
    }

    public void setActiveSignInNum(int activeSignInNum) {
        this.activeSignInNum = activeSignInNum;
        notifyPropertyChanged(8);
    }

    @Bindable
    public int getActiveVideoAvailable() {
        return activeVideoAvailable;
    }

    public void setActiveVideoAvailable(int activeVideoAvailable) {
        this.activeVideoAvailable = activeVideoAvailable;
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getActiveVideoNum() {
        return activeVideoNum;
    }

    public void setActiveVideoNum(int activeVideoNum) {
        this.activeVideoNum = activeVideoNum;
        notifyPropertyChanged(10);
    }

    @Bindable
    public int getAppUseTime() {
        return appUseTime;
    }

    public void setAppUseTime(int appUseTime) {
        this.appUseTime = appUseTime;
        // The ids are not consecutive: they run 1 to 10 for the activity counters, then jump to 15
        // here, so an id cannot be inferred from a property's position in the class.
        notifyPropertyChanged(15);
    }

    @Bindable
    public int getClockInPlayVideoLimit() {
        return clockInPlayVideoLimit;
    }

    public void setClockInPlayVideoLimit(int clockInPlayVideoLimit) {
        this.clockInPlayVideoLimit = clockInPlayVideoLimit;
        // Each id in this class is distinct (27 here, 28 for customerServiceQQ, 38 to 42 for the
        // invite fields), so a notification names exactly one property.
        notifyPropertyChanged(27);
    }

    @Bindable
    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
        notifyPropertyChanged(38);
    }

    @Bindable
    public int getInvitePercentage() {
        return invitePercentage;
    }

    public void setInvitePercentage(int invitePercentage) {
        this.invitePercentage = invitePercentage;
        notifyPropertyChanged(39);
    }

    @Bindable
    public int getInvitePlayVideoNum() {
        return invitePlayVideoNum;
    }

    public void setInvitePlayVideoNum(int invitePlayVideoNum) {
        this.invitePlayVideoNum = invitePlayVideoNum;
        notifyPropertyChanged(40);
    }

    @Bindable
    public int getInviteRewardMax() {
        return inviteRewardMax;
    }

    public void setInviteRewardMax(int inviteRewardMax) {
        this.inviteRewardMax = inviteRewardMax;
        notifyPropertyChanged(41);
    }

    @Bindable
    public int getInviteRewardMin() {
        return inviteRewardMin;
    }

    public void setInviteRewardMin(int inviteRewardMin) {
        this.inviteRewardMin = inviteRewardMin;
        notifyPropertyChanged(42);
    }

    @Bindable
    public int getScoreExActiveLimit() {
        return scoreExActiveLimit;
    }

    public void setScoreExActiveLimit(int scoreExActiveLimit) {
        this.scoreExActiveLimit = scoreExActiveLimit;
        // scoreExActiveLimit uses 63 and url uses 73; copying a setter for a new property without
        // changing the literal would announce the wrong property.
        notifyPropertyChanged(63);
    }

    /**
     * The only float property, and not bindable: its setter below assigns without notifying, so
     * views bound to it are not refreshed when it changes.
     */
    public float getOneScoreExActiveNum() {
        return oneScoreExActiveNum;
    }

    public void setOneScoreExActiveNum(float oneScoreExActiveNum) {
        this.oneScoreExActiveNum = oneScoreExActiveNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it alters this bean
     * without any notification.
     */
    @Bindable
    public List<UrlBean> getUrl() {
        return url;
    }

    public void setUrl(List<UrlBean> url) {
        this.url = url;
        notifyPropertyChanged(73);
    }

    /**
     * Wraps one string with the same bindable getter and setter pattern; its id 23 differs from
     * every id the outer class uses.
     */
    public static class UrlBean extends BaseCustomViewModel {
        public String cdkeyurl;

        @Bindable
        public String getCdkeyurl() {
            return cdkeyurl;
        }

        public void setCdkeyurl(String cdkeyurl) {
            this.cdkeyurl = cdkeyurl;
            notifyPropertyChanged(23);
        }
    }

    /**
     * Last of the bindable properties; customerServicewechat just below has plain accessors, so
     * the two contact fields behave differently under data binding.
     */
    @Bindable
    public String getCustomerServiceQQ() {
        return customerServiceQQ;
    }

    public void setCustomerServiceQQ(String customerServiceQQ) {
        this.customerServiceQQ = customerServiceQQ;
        notifyPropertyChanged(28);
    }

    public String getCustomerServicewechat() {
        return customerServicewechat;
    }

    public void setCustomerServicewechat(String customerServicewechat) {
        this.customerServicewechat = customerServicewechat;
    }

    public boolean isAntiAddiction() {
        return antiAddiction;
    }

    public void setAntiAddiction(boolean antiAddiction) {
        this.antiAddiction = antiAddiction;
    }

    /**
     * The getter keeps the field's name while the setter drops the is prefix
     * (setShowIntegralData), the usual pattern for a boolean field named isX.
     */
    public boolean isShowIntegralData() {
        return isShowIntegralData;
    }

    public void setShowIntegralData(boolean showIntegralData) {
        isShowIntegralData = showIntegralData;
    }

    public String getIntegralTipH5() {
        return integralTipH5;
    }

    public void setIntegralTipH5(String integralTipH5) {
        this.integralTipH5 = integralTipH5;
    }

    public String getIntegralTipH5Download() {
        return integralTipH5Download;
    }

    public void setIntegralTipH5Download(String integralTipH5Download) {
        this.integralTipH5Download = integralTipH5Download;
    }

    /**
     * Unlike the boolean flags around it this is an int, so its getter is getIsShowWaterShed
     * rather than an is-prefixed form.
     */
    public int getIsShowWaterShed() {
        return isShowWaterShed;
    }

    public void setIsShowWaterShed(int isShowWaterShed) {
        this.isShowWaterShed = isShowWaterShed;
    }

    public String getIntegralTipDialog() {
        return integralTipDialog;
    }

    public void setIntegralTipDialog(String integralTipDialog) {
        this.integralTipDialog = integralTipDialog;
    }

    /**
     * The field name already ends in IsShow, so the boolean accessor becomes isLuckLotteryIsShow;
     * callers must use that exact name.
     */
    public boolean isLuckLotteryIsShow() {
        return luckLotteryIsShow;
    }

    public void setLuckLotteryIsShow(boolean luckLotteryIsShow) {
        this.luckLotteryIsShow = luckLotteryIsShow;
    }

    public boolean isVoideBeforeDialog() {
        return voideBeforeDialog;
    }

    public void setVoideBeforeDialog(boolean voideBeforeDialog) {
        this.voideBeforeDialog = voideBeforeDialog;
    }

    public int getLineUpMinNum() {
        return lineUpMinNum;
    }

    /**
     * Neither setter compares the two bounds, so nothing here keeps lineUpMinNum at or below
     * lineUpMaxNum.
     */
    public void setLineUpMinNum(int lineUpMinNum) {
        this.lineUpMinNum = lineUpMinNum;
    }

    public int getLineUpMaxNum() {
        return lineUpMaxNum;
    }

    public void setLineUpMaxNum(int lineUpMaxNum) {
        this.lineUpMaxNum = lineUpMaxNum;
    }

    /**
     * Concatenates fields for logging: strings are wrapped in single quotes and a null string
     * prints as 'null', giving customerServiceQQ='null'; url prints through its list's toString.
     * isShowWaterShed, the integralTip strings, isShowIntegralData and the line-up bounds are not
     * included.
     */
    @Override
    public String toString() {
        return "AppconfigBean{" +
                "activeAppUseAvailable=" + activeAppUseAvailable +
                ", activeAppUseTimeNum=" + activeAppUseTimeNum +
                ", activeExchangeNum=" + activeExchangeNum +
                ", activeReward=" + activeReward +
                ", activeShareAvailable=" + activeShareAvailable +
                ", activeShareNum=" + activeShareNum +
                ", activeSignInAvailable=" + activeSignInAvailable +
                ", activeSignInNum=" + activeSignInNum +
                ", activeVideoAvailable=" + activeVideoAvailable +
                ", activeVideoNum=" + activeVideoNum +
                ", appUseTime=" + appUseTime +
                ", clockInPlayVideoLimit=" + clockInPlayVideoLimit +
                ", inviteNum=" + inviteNum +
                ", invitePercentage=" + invitePercentage +
                ", invitePlayVideoNum=" + invitePlayVideoNum +
                ", inviteRewardMax=" + inviteRewardMax +
                ", inviteRewardMin=" + inviteRewardMin +
                ", scoreExActiveLimit=" + scoreExActiveLimit +
                ", oneScoreExActiveNum=" + oneScoreExActiveNum +
                ", url=" + url +
                ", customerServiceQQ='" + customerServiceQQ + '\'' +
                ", customerServicewechat='" + customerServicewechat + '\'' +
                ", luckLotteryIsShow=" + luckLotteryIsShow +
                ", antiAddiction=" + antiAddiction +
                ", voideBeforeDialog=" + voideBeforeDialog +
                '}';
    }
}

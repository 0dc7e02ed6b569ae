/*
 * Represents one withdrawal option parsed by Gson and bound to list rows. getNewsPro compares the
 * option's requirements with a CashItemDataBean's counters. It sets bindable title, hint and
 * progress properties, which notify bound views through notifyPropertyChanged. CashItemAdapter
 * reads isSelected, rewardId and enabledClick to manage selection.
 */
package com.obvadex.cash.bean;

import androidx.databinding.Bindable;

import com.media.optimize.AppUtils;
import com.media.optimize.StringUtils;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class CashItemBean extends BaseCustomViewModel {

    public String attributes;
    public String label;
    public int rewardId;
    public double reward;
    public int type, score;
    public int condition;
    public int day;
    /**
     * The names cross over: subLimit reads JSON key current_limit, while subsLimit reads
     * sub_limit.
     */
    @SerializedName("current_limit")
    public int subLimit;
    @SerializedName("sub_limit")
    public int subsLimit;
    @SerializedName("need_look_videos")
    public int lookVideos;
    /**
     * Changed through setSelected, which notifies the binding so the row redraws.
     */
    @Bindable
    public boolean isSelected;
    /**
     * These three display fields carry no JSON mapping. getNewsPro fills them, and they start
     * empty or zero.
     */
    public String prosTitle = "";
    public String prosTitleHint = "";
    public int progressIntNumb = 0;
    @SerializedName("extend")
    public ExtendBean extendBean;

    public static class ExtendBean extends BaseCustomViewModel {
        @SerializedName("look_videos")
        public int lookVideos;
    }

    /**
     * 当日提现次数已用完时为 true
     */
    public boolean enabledClick() {
        // Returns true only when subLimit is exactly 0. The adapter treats a true result as
        // blocked.
        return subLimit == 0;
    }


    public String getAttributes() {
        return attributes;
    }

    public int getCondition() {
        return condition;
    }

    public int getDay() {
        return day;
    }

    public String getLabel() {
        return label;
    }

    public int getLookVideos() {
        return lookVideos;
    }


    @Bindable
    public int getProgressIntNumb() {
        return progressIntNumb;
    }

    @Bindable
    public String getProsTitle() {
        return prosTitle;
    }

    @Bindable
    public String getProsTitleHint() {
        return prosTitleHint;
    }

    public double getReward() {
        return reward;
    }

    public int getRewardId() {
        return rewardId;
    }

    public int getScore() {
        return score;
    }

    public int getSubLimit() {
        return subLimit;
    }

    public int getSubsLimit() {
        return subsLimit;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLookVideos(int lookVideos) {
        this.lookVideos = lookVideos;
    }

    public void setProgressIntNumb(int progressIntNumb) {
        this.progressIntNumb = progressIntNumb;
        notifyPropertyChanged(56);
    }

    public void setProsTitle(String prosTitle) {
        this.prosTitle = prosTitle;
        notifyPropertyChanged(57);
    }

    public void setProsTitleHint(String prosTitleHint) {
        this.prosTitleHint = prosTitleHint;
        notifyPropertyChanged(58);
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(64);
    }

    public void setSubLimit(int subLimit) {
        this.subLimit = subLimit;
    }

    public void setSubsLimit(int subsLimit) {
        this.subsLimit = subsLimit;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a progress percentage by checking gates in order: currency, registration days, daily
     * ad views, then cumulative videos. The first gate below 100 sets the title, hint and progress
     * and returns. A null bean or rewardId 0 returns 0 and changes nothing.
     */
    public int getNewsPro(CashItemDataBean bean, final int key) {
        if (bean == null || getRewardId() == 0) {
            return 0;
        }
        // The hint defaults to attributes, and later gates overwrite it.
        setProsTitleHint(getAttributes());
        //红包
        int number = (int) (AppUtils.divide2(bean.showCurrent, getReward()) * 100);
        if (number < 100) {
            // Key 0 reports the missing reward amount. Any other key reports the missing score
            // measured against current, cast to int.
            if (key == 0) {
                setProsTitle(String.format("还差%s个红包", AppUtils.subtract2(getReward(), bean.showCurrent)));
            } else {
                setProsTitle(String.format("还差%s个元宝", (int) AppUtils.subtract2(getScore(), bean.current)));
            }
            setProgressIntNumb(number);
            return number;
        }
        // For example, registerDay 2 and day 5 give 40, so the title reads "还差3天".
        number = getNewsVideoPros(bean.registerDay, getDay());
        if (number < 100) {
            //还差多少天
            setProsTitle(String.format("还差%s天", getDay() - bean.registerDay));
            setProsTitleHint(String.format("累计登录%s天提现", getDay()));
            setProgressIntNumb(number);
            return number;
        }

        // 当日观看广告次数
        number = getNewsVideoPros(bean.dailyLookVideosNum, getLookVideos());
        if (number < 100) {
            setProsTitle(String.format("还差%s个", getLookVideos() - bean.dailyLookVideosNum));
            setProsTitleHint(String.format("需观看%s次广告", getLookVideos()));
            setProgressIntNumb(number);
            return number;
        }

        // This gate runs only when an extend requirement exists and is nonzero. Otherwise progress
        // is set to 100.
        if (extendBean != null && extendBean.lookVideos != 0) {
            StringUtils.buildFromString("extendBean  ").append(extendBean).toString();
            //累计视频
            number = (int) (AppUtils.divide2(bean.lookVideos, Math.max(1, extendBean.lookVideos)) * 100);
            if (number < 100) {
                setProsTitle(String.format("还差%s个", extendBean.lookVideos - bean.lookVideos));
                setProsTitleHint(String.format("浏览%s个视频即可提现", extendBean.lookVideos));
                setProgressIntNumb(number);
                return number;
            }
            // Every gate is met.
            setProgressIntNumb(100);
            return 100;
        }
        StringUtils.buildFromString("extendBean").append(extendBean).toString();
        setProgressIntNumb(100);
        return 100;
    }

    /**
     * Returns video over day as a truncated percentage. For example, 3 of 4 gives 75. A day of 0
     * means no requirement and gives 100. Counts above the requirement give values over 100, which
     * pass the callers' check for less than 100.
     */
    public int getNewsVideoPros(int video, int day) {
        if (day == 0) {
            return 100;
        }
        return (int) (video / (double) day * 100);
    }
    /**
     * Builds a JSON-like summary of selection, attributes, reward, type, condition and subLimit.
     */
    @Override
    public String toString() {
        return StringUtils.appendIntChar(StringUtils.buildFromString("{\"isSelected\":").append(isSelected).append(", \"attributes\":\"").append(attributes)
                .append("\", \"rewardId\":").append(rewardId).append(", \"reward\":").append(reward)
                .append(", \"type\":").append(type).append(", \"condition\":").append(condition)
                .append(", \"subLimit\":"), subLimit, '}');
    }


}

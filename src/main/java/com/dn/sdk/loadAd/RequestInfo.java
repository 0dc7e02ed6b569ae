/*
 * Carries the parameters for one ad load request as a mutable holder: a primary position ID, an
 * optional secondary ID, a container view, size, count, timeout, reward details, an activity,
 * pass-through text and a dialog timeout. Every field is public and also has a getter and setter
 * that read or write it directly, so callers can fill it either way. Constructors set only the
 * position ID plus a chosen subset. The rest keep Java defaults (0 or null), except orientation
 * and dialogTimeout, which have their own initial values.
 */
package com.dn.sdk.loadAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public class RequestInfo implements Serializable {
    /**
     * ADN 广告位ID
     */
    public String positionIdMain;
    /**
     * 聚乘广告位
     */
    public String positionIdSecondary;
    /**
     * 广告容器
     */
    public ViewGroup adContainer;
    /**
     * 自渲染 dialog 布局
     */
    public View dialogView;
    /**
     * Both stay 0 unless one of the size constructors or setWidth/setHeight assigns them.
     */
    public int width;
    public int height;
    /**
     * 信息流请求的数量
     */
    public int adCount;
    /**
     * 最多等待超时时间
     */
    public int timeOut;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 广告位激励广告奖励名称
     */
    public String rewardName;

    /**
     * 激励视频广告自定义加载页
     */
    public String loadingContent;

    /**
     * 每次播放激励视频奖励数量
     */
    public int rewardNum;

    /**
     * 默认为 1
     */
    public int orientation = 1;

    /**
     * activity : 激励视频 activity
     */
    public Activity activity;

    /**
     * 服务端透传
     */
    public String ext;

    /**
     * 自渲染 dialog 超时时间
     */
    public long dialogTimeout = 10 * 1000;

    /**
     * This is the only constructor that sets adCount: new RequestInfo(id, 300, 200, 3) sets size
     * 300x200 and adCount 3, while timeOut stays 0.
     */
    public RequestInfo(String positionIdMain, int width, int height, int adCount) {
        this.positionIdMain = positionIdMain;
        this.width = width;
        this.height = height;
        this.adCount = adCount;
    }

    /**
     * With a single int the value goes to timeOut, not width. With two ints the three-argument
     * constructor below takes them as width and height, so the argument count alone decides the
     * meaning.
     */
    public RequestInfo(String positionIdMain, int timeOut) {
        this.positionIdMain = positionIdMain;
        this.timeOut = timeOut;
    }


    public RequestInfo(String positionIdMain, int width, int height) {
        this.positionIdMain = positionIdMain;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the position ID is set: width, height, adCount, timeOut and rewardNum are 0, every
     * reference field is null, orientation is 1 and dialogTimeout is 10 * 1000.
     */
    public RequestInfo(String positionIdMain) {
        this.positionIdMain = positionIdMain;
    }

    /**
     * Pairs the container with a timeout, while the four-argument overload below pairs it with a
     * size instead.
     */
    public RequestInfo(String positionIdMain, ViewGroup adContainer, int timeOut) {
        this.positionIdMain = positionIdMain;
        this.adContainer = adContainer;
        this.timeOut = timeOut;
    }

    public RequestInfo(String positionIdMain, ViewGroup adContainer, int width, int height) {
        this.positionIdMain = positionIdMain;
        this.adContainer = adContainer;
        this.width = width;
        this.height = height;
    }

    /**
     * The accessors below mirror the public fields one to one, so assigning a field directly and
     * calling its setter have the same effect. None of them validate, so zero or negative values
     * pass through unchanged.
     */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    /**
     * Declared long, unlike the int timeOut, so the two timeouts are read and set with different
     * types.
     */
    public long getDialogTimeout() {
        return dialogTimeout;
    }

    public void setDialogTimeout(long dialogTimeout) {
        this.dialogTimeout = dialogTimeout;
    }

    public View getDialogView() {
        return dialogView;
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLoadingContent() {
        return loadingContent;
    }

    public void setLoadingContent(String loadingContent) {
        this.loadingContent = loadingContent;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getPositionIdMain() {
        return positionIdMain;
    }

    public void setPositionIdMain(String positionIdMain) {
        this.positionIdMain = positionIdMain;
    }

    public String getPositionIdSecondary() {
        return positionIdSecondary;
    }

    public void setPositionIdSecondary(String positionIdSecondary) {
        this.positionIdSecondary = positionIdSecondary;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Builds a debug string with every field in declaration order. String fields are wrapped in
     * single quotes, so a null prints as 'null', while the views print their own toString.
     */
    @Override
    public String toString() {
        return "RequestInfo{" +
                "positionIdMain='" + positionIdMain + '\'' +
                ", positionIdSecondary='" + positionIdSecondary + '\'' +
                ", adContainer=" + adContainer +
                ", dialogView=" + dialogView +
                ", width=" + width +
                ", height=" + height +
                ", adCount=" + adCount +
                ", timeOut=" + timeOut +
                ", userId='" + userId + '\'' +
                ", rewardName='" + rewardName + '\'' +
                ", loadingContent='" + loadingContent + '\'' +
                ", rewardNum=" + rewardNum +
                ", orientation=" + orientation +
                ", ext='" + ext + '\'' +
                ", dialogTimeout=" + dialogTimeout +
                '}';
    }
}

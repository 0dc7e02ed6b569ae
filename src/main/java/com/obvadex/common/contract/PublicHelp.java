/*
 * Holds startup configuration in one shared instance reached through getInstance(): a config bean,
 * a score, a flag and a video SDK type number. Each value is a public field and also has a getter
 * and setter, so callers may use either form. Nothing synchronizes reads or writes.
 */
package com.obvadex.common.contract;

/**
 * Description 保存启动配置信息的类
 */
public class PublicHelp {

    public PublicConfigBean publicConfigBean;
    public int redScore;

    public boolean isYsdkOpen() {
        return ysdkOpen;
    }

    public void setYsdkOpen(boolean ysdkOpen) {
        this.ysdkOpen = ysdkOpen;
    }

    public boolean ysdkOpen;

    /**
     * Starts at 1 and stays 1 until setVideoSdkType is called.
     */
    public int videoSdkType = 1;

    //单例模式
    public static PublicHelp getInstance() {
        return PublicHelp.Holder.instance;
    }

    public static final class Holder {
        /**
         * Created the first time Holder is initialized, which happens on the first getInstance()
         * call.
         */
        public static PublicHelp instance = new PublicHelp();
    }

    public int getRedScore() {
        return redScore;
    }

    public void setRedScore(int redScore) {
        this.redScore = redScore;
    }

    public PublicConfigBean getPublicConfigBean() {
        return publicConfigBean;
    }

    public void setPublicConfigBean(PublicConfigBean publicConfigBean) {
        this.publicConfigBean = publicConfigBean;
    }

    public int getVideoSdkType() {
        return videoSdkType;
    }

    public void setVideoSdkType(int videoSdkType) {
        this.videoSdkType = videoSdkType;
    }
}

/*
 * Keeps one shared AppconfigBean for the process: setAppconfigBean stores it and pushes it into a
 * LiveData, getAppConfigBean reads it, and observers subscribe through getAppconfig.
 */
package com.obvadex.common.bean;

import androidx.lifecycle.MutableLiveData;

public class AppConfigHelp {
    public AppconfigBean appconfigBean;
    public MutableLiveData<AppconfigBean> mutableLiveData = new MutableLiveData<>();

    public static final class Holder {
        public static AppConfigHelp instance = new AppConfigHelp();
    }

    public static AppConfigHelp getInstance() {
        return Holder.instance;
    }

    // 未设置时返回一个空配置，避免返回 null
    public AppconfigBean getAppConfigBean() {
        if (appconfigBean == null) {
            return new AppconfigBean();
        }
        return appconfigBean;
    }

    //监听
    public MutableLiveData<AppconfigBean> getAppconfig() {
        return mutableLiveData;
    }

    /**
     * LiveData.setValue must run on the main thread; passing null stores null and delivers null to
     * observers.
     */
    public void setAppconfigBean(AppconfigBean appconfigBean) {
        this.appconfigBean = appconfigBean;
        getAppconfig().setValue(appconfigBean);
    }
}

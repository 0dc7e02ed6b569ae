/*
 * Holds a single boolean switch with a plain getter and setter; unlike the bindable config
 * properties, setting it notifies no observers.
 */
package com.obvadex.common.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * ysdk开关
 */
public class YsdkBean extends BaseCustomViewModel {


    /**
     * ysdk是否开启
     */
    public boolean ysdkOpen;

    public boolean isYsdkOpen() {
        return ysdkOpen;
    }

    public void setYsdkOpen(boolean ysdkOpen) {
        this.ysdkOpen = ysdkOpen;
    }
}

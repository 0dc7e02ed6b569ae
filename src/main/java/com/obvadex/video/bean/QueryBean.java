/*
 * Holds a current value, a double show_current, and three integer settings. The three settings are
 * mapped by SerializedName to snake_case keys; the other fields use their own names as keys.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class QueryBean extends BaseCustomViewModel {

    public int current;
    public double show_current;

    @SerializedName("single_max")
    public int singleMax;
    @SerializedName("single_incr")
    public int singleIncr;
    /**
     * 间隔
     */
    @SerializedName("single_interval_time")
    public int singleIntervalTime;

}

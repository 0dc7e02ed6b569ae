/*
 * Holds a time value, a redMin and redMax pair and a channel string as public fields.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class VideoHomeRedBean extends BaseCustomViewModel {

    public int time;
    public int redMin;
    public int redMax;
    public String channel;
}

/*
 * Describes one feed entry: a URL and a title read from the capitalised Url and Title keys, a type
 * code and an optional draw-feed ad object.
 */
package com.obvadex.video.bean;

import com.dn.sdk.ad.DnOptimizeDrawFeedAd;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class VideoBean extends BaseCustomViewModel {
    public final static int VIDEO_TYPE = 0;
    public final static int AD_TYPE = 2;
    @SerializedName("Url")
    public String url;
    @SerializedName("Title")
    public String title;
    //视频的类型
    public int type = 1;

    public DnOptimizeDrawFeedAd ad;


}

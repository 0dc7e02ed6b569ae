/*
 * Pairs a channel string with a videoType code. The three constants name the codes 1, 2 and 3 for
 * comparison against that field.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class VideoSdkType extends BaseCustomViewModel {
    public static final int SDK_VIDEO_CSJ = 1;
    public static final int SDK_VIDEO_KS = 2;
    public static final int SDK_VIDEO_DO_NEWS = 3;

    public String channel;
    public int videoType;
}

/*
 * Success posts the parsed bean, and failure logs the message and posts null, so observers must
 * treat null as a failed request. postValue lets either callback run off the main thread.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.video.bean.VideoHomeRedBean;
import com.obvadex.network.exception.ApiException;

/**
 * Posts the video tab's VideoHomeRedBean result into the LiveData it is given; null on failure.
 */
public class HomeRedTimeCallback extends ApiCallback<VideoHomeRedBean> {
    public final MutableLiveData<VideoHomeRedBean> liveData;

    public HomeRedTimeCallback(VideoModel model, MutableLiveData<VideoHomeRedBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(VideoHomeRedBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("HomeRedTimeCallback: " + e.getMessage());
        liveData.postValue(null);
    }
}

/*
 * Success and failure both end in postValue, so observers get a value either way, on the main
 * thread; the model argument is not kept.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.video.bean.VideoBean;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;

/**
 * Posts the video tab's ArrayList<VideoBean> result into the LiveData it is given; null on failure.
 */
public class VideoListCallback extends ApiCallback<ArrayList<VideoBean>> {
    public final MutableLiveData<ArrayList<VideoBean>> liveData;

    public VideoListCallback(VideoModel model, MutableLiveData<ArrayList<VideoBean>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ArrayList<VideoBean> data) {
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("VideoListCallback: " + e.getMessage());
        // Null marks failure, but a successful null result posts null too, so observers cannot
        // tell them apart.
        liveData.postValue(null);
    }
}

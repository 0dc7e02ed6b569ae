/*
 * Bridges an ApiCallback into a MutableLiveData. postValue delivers on the main thread, so either
 * result may arrive from a background thread. Observers must treat null as failure.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.video.bean.VideoNewsUserData;
import com.obvadex.network.exception.ApiException;

/**
 * Posts the video tab's VideoNewsUserData result into the LiveData it is given; null on failure.
 */
public class NewUserCallback extends ApiCallback<VideoNewsUserData> {
    public final MutableLiveData<VideoNewsUserData> liveData;

    public NewUserCallback(VideoModel model, MutableLiveData<VideoNewsUserData> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(VideoNewsUserData data) {
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        // The exception itself is not passed on; only its message is logged.
        LogUtils.log("NewUserCallback: " + e.getMessage());
        // If several values are posted before the main thread runs, observers see only the last
        // one.
        liveData.postValue(null);
    }
}

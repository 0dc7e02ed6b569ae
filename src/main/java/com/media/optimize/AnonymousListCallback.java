/*
 * Bridges an ApiCallback to LiveData through postValue, so it works from any thread; observers see
 * the list or null. The model argument is accepted but not stored.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.video.bean.AnonymousBean;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;

/**
 * Posts the video tab's ArrayList<AnonymousBean> result into the LiveData it is given; null on failure.
 */
public class AnonymousListCallback extends ApiCallback<ArrayList<AnonymousBean>> {
    public final MutableLiveData<ArrayList<AnonymousBean>> liveData;

    public AnonymousListCallback(VideoModel model, MutableLiveData<ArrayList<AnonymousBean>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ArrayList<AnonymousBean> data) {
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("AnonymousListCallback: " + e.getMessage());
        // Null signals failure, but a successful response whose data parsed as null looks the same
        // to observers.
        liveData.postValue(null);
    }
}

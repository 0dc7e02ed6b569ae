/*
 * Turns the award request's result into one Integer in LiveData: 0 on success, the ApiException
 * code on failure.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Posts 0 when the award was received, otherwise the error code.
 */
public class ReceiveAwardCallback extends ApiCallback<Object> {
    public final MutableLiveData<Integer> liveData;

    public ReceiveAwardCallback(DefaultDataFetcher model, MutableLiveData<Integer> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        // postValue may be called from any thread; observers get the value on the main thread.
        liveData.postValue(0);
    }

    @Override
    public void onFailure(ApiException e) {
        liveData.postValue(e.getCode());
    }
}

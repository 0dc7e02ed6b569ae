/*
 * Turns API call results into integers posted to a MutableLiveData: the exception's code on
 * failure, and 0 on success or completion. postValue lets these callbacks arrive on any thread.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

public class LiveDataCallback extends ApiCallback<Object> {

    public LiveDataCallback(EmptySvSubclass callback, MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(ApiException ex) {
        liveData.postValue(ex.getCode());
    }


    @Override
    public void onComplete() {
        liveData.postValue(0);
    }

    @Override
    public void onSuccess(Object data) {
        liveData.postValue(0);

    }

    @SuppressWarnings({"rawtypes"})
    public final MutableLiveData liveData;
}

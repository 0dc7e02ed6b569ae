/*
 * Observers receive an int result: 0 means success and any other value is the ApiException's code,
 * so 0 must stay reserved for success. The model argument is accepted but not kept.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Result of adding points: posts 0 on success, otherwise the error code.
 */
public class AddScoreCallback extends ApiCallback<Object> {
    public final MutableLiveData<Integer> liveData;

    public AddScoreCallback(CashModel model, MutableLiveData<Integer> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        liveData.postValue(0);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("score add: " + e.getMessage());
        liveData.postValue(e.getCode());
    }
}

package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Result of a task-complete report: posts 0 on success, otherwise the error code, to the LiveData
 * when one is given.
 */
public class TaskCompleteCallback extends ApiCallback<Object> {
    public final MutableLiveData<Integer> liveData;

    public TaskCompleteCallback(DataFetcherBase model, MutableLiveData<Integer> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        if (liveData != null) {
            liveData.postValue(0);
        }
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("task complete: " + e.getMessage());
        if (liveData != null) {
            liveData.postValue(e.getCode());
        }
    }
}

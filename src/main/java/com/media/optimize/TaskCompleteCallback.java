package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Result of a task-complete report: posts 0 on success, otherwise the error code, to the LiveData.
 */
public class TaskCompleteCallback extends ApiCallback<Object> {
    public final MutableLiveData<Integer> liveData;

    public TaskCompleteCallback(DataFetcherBase model, MutableLiveData<Integer> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        liveData.postValue(0);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("task complete: " + e.getMessage());
        liveData.postValue(e.getCode());
    }
}

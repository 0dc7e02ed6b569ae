/*
 * Bridges an ApiCallback into a MutableLiveData. Values are posted to the main thread, and a null
 * value tells observers the request failed.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Posts the video tab's QueryResult result into the LiveData it is given; null on failure.
 */
public class QueryCallback extends ApiCallback<QueryResult> {
    public final MutableLiveData<QueryResult> liveData;

    public QueryCallback(VideoModel model, MutableLiveData<QueryResult> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(QueryResult data) {
        // postValue may be called from any thread; only the latest pending value is delivered.
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("QueryCallback: " + e.getMessage());
        liveData.postValue(null);
    }
}

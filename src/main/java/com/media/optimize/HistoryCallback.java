/*
 * Forwards a successful FeedBackHistoryDto to the given LiveData with postValue, so the answer may
 * arrive on any thread and observers still see it on the main thread.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;

/**
 * Hands the feedback history the server returns to the history page.
 */
public final class HistoryCallback extends ApiCallback<FeedBackHistoryDto> {

    public final TouSuModel model;
    public final MutableLiveData<FeedBackHistoryDto> liveData;

    public HistoryCallback(TouSuModel model, MutableLiveData<FeedBackHistoryDto> liveData) {
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(FeedBackHistoryDto data) {
        liveData.postValue(data);
    }
}

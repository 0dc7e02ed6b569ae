/*
 * Turns the submission result into one String in LiveData: the literal "success" or the error
 * text, so observers can tell the two apart only by comparing with "success".
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * Tells the feedback form how its submission went: "success", or the server's message.
 */
public final class SubmitCallback extends ApiCallback<Object> {

    public final TouSuModel model;
    public final MutableLiveData<String> liveData;

    public SubmitCallback(TouSuModel model, MutableLiveData<String> liveData) {
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        liveData.postValue("success");
    }

    @Override
    public void onFailure(ApiException e) {
        // String.valueOf turns a null message into "null", so a failure always posts a non-null
        // string.
        liveData.postValue(String.valueOf(e.getMessage()));
    }
}

/*
 * Forwards a cash info API result to the given LiveData: the bean on success and null on failure,
 * so observers must treat null as a failed request.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.cash.bean.CashInfoBean;
import com.obvadex.network.exception.ApiException;

public class CashInfoCallback extends ApiCallback<CashInfoBean> {

    public final MutableLiveData liveData;

    public CashInfoCallback(CashModel cashModel, MutableLiveData data) {
        this.liveData = data;
    }

    @Override
    public void onSuccess(CashInfoBean model) {
        liveData.postValue(model);
    }

    @Override
    public void onFailure(ApiException e) {
        liveData.postValue(null);
    }
}

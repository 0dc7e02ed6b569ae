/*
 * Posts through LiveData postValue, so it may run on any thread and observers receive the result
 * on the main thread; the CashModel argument is not kept, and null also follows a successful null
 * reply.
 */
package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.cash.bean.AnonymousBean;
import com.obvadex.network.exception.ApiException;

/**
 * Result of a withdrawal: posts the server's record on success and null on failure.
 */
public class WithdrawCallback extends ApiCallback<AnonymousBean> {
    public final MutableLiveData<AnonymousBean> liveData;

    public WithdrawCallback(CashModel model, MutableLiveData<AnonymousBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(AnonymousBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils.log("withdraw: " + e.getMessage());
        liveData.postValue(null);
    }
}

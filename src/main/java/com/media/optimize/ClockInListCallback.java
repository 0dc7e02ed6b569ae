package com.media.optimize;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.clock.in.bean.ClockInListBean;
import com.obvadex.network.exception.ApiException;

/**
 * Forwards the API result to the LiveData. The EmptySvSubclass argument is not kept.
 */
public class ClockInListCallback extends ApiCallback<ClockInListBean> {
    public final MutableLiveData liveData;

    public ClockInListCallback(EmptySvSubclass emptySvSubclass, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ClockInListBean clockInListBean) {
        this.liveData.postValue(clockInListBean);
    }

    @Override
    public void onFailure(ApiException e) {
        // A failure posts null, so observers must treat null as the error case.
        this.liveData.postValue(null);
    }
}

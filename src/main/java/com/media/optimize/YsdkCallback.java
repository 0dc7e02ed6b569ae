package com.media.optimize;

import com.obvadex.common.bean.YsdkBean;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.network.exception.ApiException;

public final class YsdkCallback extends ApiCallback<YsdkBean> {
    @Override
    public void onSuccess(YsdkBean ysdkBean) {
        // A null bean leaves the stored flag unchanged.
        if (ysdkBean != null) {
            PublicHelp.getInstance().setYsdkOpen(ysdkBean.isYsdkOpen());
        }
    }

    @Override
    public void onFailure(ApiException e) {
    }
}

/*
 * Saves the returned data under the key user_tag, then invokes the refreshAdConfig route; failures
 * are ignored and leave the stored tag unchanged.
 */
package com.media.optimize;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.DataBean;
import com.obvadex.network.exception.ApiException;

public final class UserTagCallback extends ApiCallback<DataBean> {


    @Override
    public void onSuccess(DataBean model) {
        SpUtils.put("user_tag", model.data);
        ARouteHelper.build("com.dn.sdk.AdLoadManager.refreshAdConfig").invoke();
    }

    @Override
    public void onFailure(ApiException e) {
    }
}

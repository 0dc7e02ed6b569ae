/*
 * API callback that marks the given user as invited when the no-argument success callback runs;
 * failure and the typed success callback do nothing, and a null user is ignored.
 */
package com.media.optimize;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

public final class InviteStatusCallback extends ApiCallback<Object> {
    public final UserInfoBean userInfo;

    public InviteStatusCallback(UserInfoBean userInfo) {
        super();
        this.userInfo = userInfo;
    }

    @Override
    public void onFailure(ApiException exception) {
    }

    @Override
    public void onSuccess() {
        if (userInfo != null) {
            userInfo.setInvited(true);
        }
    }

    @Override
    public void onSuccess(Object object) {
    }
}

/*
 * Only logs the result: success logs the returned data at debug level and failure logs the
 * exception message as an error; nothing reaches the UI.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.network.exception.ApiException;

/** The answer to the sign-in sent after a watched reward video; the app only logs it. */
public class SignInCallback extends ApiCallback<Object> {

    @Override
    public void onSuccess(Object data) {
        DnLogUtils.dPrint("sign in after reward video: " + data);
    }

    @Override
    public void onFailure(ApiException e) {
        DnLogUtils.e("sign in after reward video failed: " + e.getMessage());
    }
}

/*
 * Adapts a DP live token auth object to the host platform's IHostTokenInjectionAuth interface,
 * converting token objects in both directions. Login checks go straight to the delegate.
 * getTokenInfo copies name, openId, accessToken and expireAt into a host TokenInfo. When a token
 * is invalid, the host token is converted for the delegate, and the delegate's refresh result is
 * converted back before it reaches the host callback.
 */
package com.media.optimize;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;
import com.bytedance.android.livehostapi.platform.TokenInfo;
import com.bytedance.android.livehostapi.platform.TokenRefreshCallback;
import com.bytedance.sdk.dp.DPLiveTokenInfo;
import com.bytedance.sdk.dp.DPLiveTokenRefreshCallback;
import com.bytedance.sdk.dp.IDPLiveTokenInjectionAuth;

import java.util.Map;

public class LiveTokenAdapter implements IHostTokenInjectionAuth {

    public IDPLiveTokenInjectionAuth delegate;

    public LiveTokenAdapter(IDPLiveTokenInjectionAuth ttTokenAuth) {
        this.delegate = ttTokenAuth;
    }

    @Override
    public TokenInfo getTokenInfo() {
        // The delegate must return a non-null info here, because its fields are read without a
        // check.
        DPLiveTokenInfo info = delegate.getTokenInfo();
        return new TokenInfo(info.name, info.openId, info.accessToken, info.expireAt);
    }

    @Override
    public boolean isLogin() {
        return delegate.isLogin();
    }

    @Override
    public void onTokenInvalid(@Nullable TokenInfo tokenInfo, @NonNull TokenRefreshCallback refreshCallback,
                               @Nullable Activity activity, @Nullable Map<String, String> params) {
        // A null host token stays null for the delegate; the DPLiveTokenInfo constructor takes
        // accessToken, openId, expireAt, name in that order, while TokenInfo takes name first.
        DPLiveTokenInfo info = tokenInfo == null ? null
                : new DPLiveTokenInfo(
                tokenInfo.getAccessToken(), tokenInfo.getOpenId(), tokenInfo.getExpireAt(), tokenInfo.getName());
        // The anonymous callback only bridges types: failures pass through unchanged, and a
        // successful refresh is copied field by field into a new host TokenInfo.
        delegate.onTokenInvalid(info, new DPLiveTokenRefreshCallback() {
            @Override
            public void onFailed(Throwable e) {
                refreshCallback.onFailed(e);
            }

            @Override
            public void onSuccess(DPLiveTokenInfo dpLiveTokenInfo) {
                refreshCallback.onSuccess(new TokenInfo(dpLiveTokenInfo.name,
                        dpLiveTokenInfo.openId, dpLiveTokenInfo.accessToken, dpLiveTokenInfo.expireAt));
            }
        }, activity, params);
    }
}

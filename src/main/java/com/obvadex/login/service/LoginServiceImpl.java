/*
 * Router-registered implementation of the login service that turns its calls into requests through
 * AppHelper and RequestBuilder. Device login and token refresh are linked by a fallback. When
 * refresh fails, the failure first goes to a UserInfoCallback, then a fresh device login is sent,
 * so a rejected token leads to a new login rather than only an error. WeChat binding is just a
 * route jump; the login itself is started from that page.
 */
package com.obvadex.login.service;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.media.optimize.ApiCallback;
import com.media.optimize.AppHelper;
import com.media.optimize.RequestBuilder;
import com.media.optimize.UserInfoCallback;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.services.ILoginService;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.priteren.daemon.core.BuildConfig;

/**
 * 登录服务 (/login/loginService)
 */
@Route(path = "/login/loginService")
public class LoginServiceImpl implements ILoginService {

    @Override
    public void init(Context context) {
    }

    /**
     * 设备登录：不带手机号和微信 code，后台给出 token 和用户
     */
    @Override
    public void getLogin() {
        AppHelper.loginRequest(AppHelper.buildLoginJson("", "", ""));
    }

    /**
     * 请求头带着本地的 token；换不到新 token (token 已失效) 时重新登录
     */
    @Override
    public void getRefreshToken() {
        RequestBuilder request = new RequestBuilder(BuildConfig.LOGIN_URL + "app/v1/user/refresh/token");
        // NO_CACHE keeps a stored response from standing in for the server's answer to the
        // refresh.
        request.cacheMode = CacheMode.NO_CACHE;
        // The UserInfoCallback gets a new local LiveData, and each result of the refresh is
        // forwarded to it unchanged.
        final UserInfoCallback callback = new UserInfoCallback(new MutableLiveData<UserInfoBean>());
        request.execute(new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
                // Runs after the callback has handled the failure, and for every failure, whatever
                // the error.
                getLogin();
            }
        });
    }

    /**
     * 绑定微信：打开微信登录页，同意协议后授权
     */
    @Override
    public void weChatBind() {
        ARouteHelper.routeSkip("/login/weChatLogin");
    }
}

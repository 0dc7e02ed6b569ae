/*
 * Checks phone and code input and sends the two phone login requests. Sending a code happens here
 * as a JSON POST; its subscription goes to the model's disposables, and success and failure are
 * both shown as toasts. Login is handed to AppHelper.loginRequest, whose outcome comes back by
 * route rather than through this class. All user feedback goes through toast, which needs mContext
 * set first.
 */
package com.obvadex.login.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.media.optimize.ApiCallback;
import com.media.optimize.AppHelper;
import com.media.optimize.LegacyBase;
import com.media.optimize.PostRequestBuilder;
import com.media.optimize.ToastBuilder;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.priteren.daemon.core.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号登录：取短信验证码，用手机号和验证码登录
 */
public class LoginMobileViewModel extends BaseLiveDataViewModel<LegacyBase> {
    /**
     * Public and assigned from outside, never by this class; toast reads it on every call.
     */
    public Context mContext;

    /**
     * 发送验证码到这个手机号；号码不对只提示，不发请求
     */
    public void onGetCode(String mobile) {
        if (!isMobile(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        String json;
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", mobile);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }
        PostRequestBuilder request = new PostRequestBuilder(BuildConfig.LOGIN_URL + "app/v1/user/sms/code");
        request.jsonBody = json;
        request.cacheMode = CacheMode.NO_CACHE;
        // The returned subscription is kept in the model's disposables instead of being dropped.
        mModel.addDisposable(request.execute(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                toast("验证码已发送");
            }

            @Override
            public void onFailure(ApiException e) {
                toast(e.getMessage());
            }
        }));
    }

    /**
     * 登录：成功走 /login/loginSuccess，后台的拒绝由 /login/loginFail 带回
     */
    public void onLogin(String mobile, String smsCode) {
        if (!isMobile(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            toast("请输入验证码");
            return;
        }
        // Reached only with a well-formed number and a non-empty code.
        AppHelper.loginRequest(AppHelper.buildLoginJson(mobile, smsCode, ""));
    }

    private static boolean isMobile(String mobile) {
        // Eleven digits starting with 1, matched against the whole string: "12345678901" passes,
        // while "1234567890" (ten digits) and "21234567890" fail; null returns false instead of
        // throwing.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public void toast(String message) {
        ToastBuilder.create(mContext).setMessage(message).show();
    }

    @Override
    public LegacyBase createModel() {
        return new LegacyBase();
    }
}

/*
 * Turns a WeChat authorization code into a login request through AppHelper; mActivity is a public
 * field assigned from outside.
 */
package com.obvadex.login.viewmodel;

import android.app.Activity;

import com.media.optimize.AppHelper;
import com.media.optimize.LegacyBase;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

public class LoginViewModel extends BaseLiveDataViewModel<LegacyBase> {
    public Activity mActivity;

    /**
     * 微信授权成功：用授权 code 登录
     */
    public void onWXLogin(int sourceType, String code) {
        AppHelper.loginRequest(AppHelper.buildLoginJson("", "", code));
    }

    @Override
    public LegacyBase createModel() {
        return new LegacyBase();
    }
}

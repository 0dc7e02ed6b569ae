/*
 * Keeps the agreement state for the WeChat login screen and starts WeChat login only after the
 * user has agreed. mContext and mDataBinding must be set before the click handlers run, because
 * the handlers dereference them.
 */
package com.obvadex.login.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.media.optimize.WeChatLogin;
import com.media.optimize.LegacyBase;
import com.media.optimize.AppHelper;
import com.media.optimize.WeChatLoginCallback;
import com.media.optimize.ToastBuilder;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.login.databinding.LoginWeChatActivityBinding;

public class LoginWeChatViewModel extends BaseLiveDataViewModel<LegacyBase> {
    public LoginWeChatActivityBinding mDataBinding;
    public Context mContext;
    public LifecycleOwner lifecycleOwner;
    //是否同意协议
    public boolean isOk=false;

    /**
     * Without agreement, shows a toast and stops. Otherwise it starts login, and on success sends
     * the returned code to AppHelper.loginRequest, with the first two login fields empty.
     */
    public void onWeChatView(View view) {
        if (!isOk) {
            ToastBuilder toastBuilder = ToastBuilder.create(mContext);
            toastBuilder.textView.setText("请您先同意协议");
            toastBuilder.build();
            toastBuilder.show();
            return;
        }

        WeChatLogin.login(new WeChatLoginCallback() {
            @Override
            public void onSuccess(int errCode, String code) {
                AppHelper.loginRequest(AppHelper.buildLoginJson("", "", code));
            }
        });

    }


    @Override
    public LegacyBase createModel() {
        return new LegacyBase();
    }

    public void onAgreementView(View view) {
        // Each tap flips the flag, so two taps bring it back to false; pushing it to the binding
        // keeps the checkbox display in step with isOk.
        isOk=!isOk;
        mDataBinding.setIsOk(isOk);
    }

    @Override
    public void onCleared() {
        super.onCleared();

    }
}

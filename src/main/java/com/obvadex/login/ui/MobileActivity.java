/*
 * Wires the mobile login screen's three controls to LoginMobileViewModel and listens on two routes
 * for the login outcome. The view model gets this activity as its context before any click can
 * fire. The route binding made in initView is undone in onDestroy, so the route methods are
 * reachable only while the activity exists.
 */
package com.obvadex.login.ui;

import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginMobileActivityBinding;
import com.obvadex.login.viewmodel.LoginMobileViewModel;

/**
 * 手机号登录页，登录选择页的“手机号登录”打开它
 */
public class MobileActivity extends MvvmBaseLiveDataActivity<LoginMobileActivityBinding, LoginMobileViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.login_mobile_activity;
    }

    @Override
    public void initView() {
        // Must be set before any click, since every view model toast is built from this context.
        mViewModel.mContext = this;
        mDataBinding.ivLoginCloseEdit.setOnClickListener(view -> mDataBinding.etMobile.setText(""));
        mDataBinding.tvVerificationCode.setOnClickListener(view ->
                mViewModel.onGetCode(mDataBinding.etMobile.getText().toString().trim()));
        mDataBinding.tvLoginText.setOnClickListener(view -> mViewModel.onLogin(
                mDataBinding.etMobile.getText().toString().trim(),
                mDataBinding.etVerificationCode.getText().toString().trim()));
        ARouteHelper.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
    }

    //登录成功：下面的登录选择页进主页，本页关闭
    @DNMethodRoute("/login/loginSuccess")
    public void onLoginSuccess() {
        finish();
    }

    //登录失败：提示后台给的原因
    @DNMethodRoute("/login/loginFail")
    public void onLoginFail(String message) {
        mViewModel.toast(message);
    }
}

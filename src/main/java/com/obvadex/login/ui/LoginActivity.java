/*
 * Login screen with two paths: tapping the mobile row opens MobileActivity, and tapping the WeChat
 * row starts WeChatLogin with this activity as its callback, whose onSuccess hands the code and
 * openId to the view model. The activity binds itself to ARouteHelper in initView and unbinds in
 * onDestroy, so its "/login/loginSuccess" method route can only be reached between those two
 * calls; when reached, it opens "/main/Main" and closes this screen.
 */
package com.obvadex.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.media.optimize.RouteNavigator;
import com.media.optimize.WeChatLogin;
import com.media.optimize.WeChatLoginCallback;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.common.services.ILoginService;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginActivityBinding;
import com.obvadex.login.viewmodel.LoginViewModel;

@Route(path = "/login/Login")
public class LoginActivity extends MvvmBaseLiveDataActivity<LoginActivityBinding,LoginViewModel> implements WeChatLoginCallback {

    @Autowired(name = "/login/loginService")
    public ILoginService loginService;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        // The view model keeps a reference to this activity, set before any click listener can
        // fire.
        mViewModel.mActivity = this;
        mDataBinding.rlMobileLogin.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this,MobileActivity.class)));
        mDataBinding.rlWachatLogin.setOnClickListener(view ->{
            onWxLogin();
        });
        // Binding registers the annotated route methods such as onLoginSuccess and must stay
        // paired with the unBind in onDestroy.
        ARouteHelper.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
    }

    //登录成功：和微信登录页一样进首页，关闭本页
    @DNMethodRoute("/login/loginSuccess")
    public void onLoginSuccess() {
        RouteNavigator.getInstance().build("/main/Main").navigation();
        finish();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onWxLogin() {
        WeChatLogin.login(this);
    }


    @Override
    public void onSuccess(int code, String openId) {
        //微信登录成功，回调到此处
        mViewModel.onWXLogin(code,openId);
    }

    public void onFailed(String error) {
    }
}

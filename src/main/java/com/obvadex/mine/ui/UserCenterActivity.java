/*
 * Personal info screen. initView sets the title and wires the WeChat row to the login service's
 * "weChatBind" action, and onResume hands LoginHelp's current user bean to the binding, which the
 * layout reads for every field it shows.
 */
package com.obvadex.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineUserCenterBinding;

/**
 * 个人信息：头像、昵称、手机号和微信是否绑定、邀请码
 */
public class UserCenterActivity extends MvvmBaseLiveDataActivity<MineUserCenterBinding, BaseLiveDataViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_user_center;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("个人信息");
        // The binding leaves the WeChat row clickable only while no openId is bound.
        mDataBinding.rlUserinfoWachat.setOnClickListener(view ->
                ARouteHelper.routeAccessServiceForResult("/login/loginService", "weChatBind", null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebound on each return, so a WeChat bind made meanwhile shows.
        mDataBinding.setUserInfoBean(LoginHelp.getInstance().getUserInfoBean());
    }
}

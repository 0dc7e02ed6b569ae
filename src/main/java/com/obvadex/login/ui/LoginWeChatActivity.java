/*
 * WeChat login screen that builds its agreement text, shares its binding, lifecycle owner and
 * context with LoginWeChatViewModel, and reacts to router method calls. initView shows the app
 * label, turns the two bracketed titles in the agreement text into links to web pages, then binds
 * to ARouteHelper; onDestroy unbinds and clears the view model. While bound, "/login/loginSuccess"
 * opens the main screen, reports a "wechatBind" event and finishes, and "/login/wxBindFail" shows
 * BindWXFailDialog.
 */
package com.obvadex.login.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.media.optimize.AppUtils;
import com.media.optimize.RouteNavigator;
import com.media.optimize.AppHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginWeChatActivityBinding;
import com.obvadex.login.view.BindWXFailDialog;
import com.obvadex.login.viewmodel.LoginWeChatViewModel;

@Route(path = "/login/weChatLogin")
public class LoginWeChatActivity extends MvvmBaseLiveDataActivity<LoginWeChatActivityBinding,LoginWeChatViewModel> {

    public boolean isOk;
    /**
     * 应用名称
     */
    @Nullable
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (Throwable e) {
            return null;
        }
    }



    /**
     * 设置点击效果
     */
    private SpannableString getDealSpan() {
        // The app label is formatted into the login_xie_tv string, and both titles are searched
        // for in the result, so that string resource must contain both bracketed titles.
        String appName = getString(R.string.login_xie_tv, getAppName(this));

        int justKey = appName.indexOf("《用户协议》");
        int justKeyPrivacy = appName.indexOf("《隐私条款》");
        SpannableString styledText = new SpannableString(appName);
        // Each span covers six characters because each bracketed title, brackets included, is six
        // characters long; for example, a match at index 10 covers indices 10 up to 16.
        styledText.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Tapping opens the web route, passing the page address under "url" and the page
                // heading under "title" in a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://static.example/ad-material/file/cfcb343ff75a000999bf72d98c4053a9.html");
                bundle.putString("title", "用户协议");
                ARouteHelper.routeSkip("/web/webActivity", bundle);
                mDataBinding.loginTvXie.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFD7114"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, justKey, justKey + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        styledText.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://static.example/ad-material/file/2ed0bbd33bbe78d327cd7bba9a8dc4f7.html");
                bundle.putString("title", "隐私协议");
                ARouteHelper.routeSkip("/web/webActivity", bundle);
                mDataBinding.loginTvXie.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFD7114"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, justKeyPrivacy, justKeyPrivacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    @Override
    public int getLayoutId() {
        // The layout getter also sets a 375 design width and white status and navigation bars with
        // dark icons, so this setup runs whenever the base class asks for the layout.
        AppHelper.setDesignSize(this, 375.0f);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.white);
        statusBar.navigationBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
        return R.layout.login_we_chat_activity;
    }

    @Override
    public void initView() {
        mDataBinding.setViewModel(mViewModel);

        mDataBinding.tvLoginDesc.setText(getAppName(this));

        mDataBinding.loginTvXie.setText(getDealSpan());
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        mDataBinding.loginTvXie.setMovementMethod(LinkMovementMethod.getInstance());


        // The view model gets the binding, and this activity as both lifecycle owner and context,
        // before routing is bound.
        mViewModel.mDataBinding = mDataBinding;
        mViewModel.lifecycleOwner = this;
        mViewModel.mContext = this;
        ARouteHelper.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
        mViewModel.onCleared();
    }

    //微信登录成功
    @DNMethodRoute("/login/loginSuccess")
    public void onWeChatLoading() {
        RouteNavigator.getInstance().build("/main/Main").navigation();
        AppUtils.reportEvent(this,"","wechatBind");
        finish();
    }

    //微信绑定失败
    @DNMethodRoute("/login/wxBindFail")
    public void weChatBindFail() {
        BindWXFailDialog.showDialog(this);
    }
}

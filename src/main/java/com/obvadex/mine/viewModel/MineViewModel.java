/*
 * Backs the mine page. setDataBinDing stores the fragment binding and the activity and registers
 * this object as the layout's listener, so the click methods here run from the layout. getQuery
 * fetches the wallet currency into the query LiveData. The click methods open user info or login,
 * the invitation page, settings, the cash-out tab or a web page, or copy text. activity must be
 * set first, because the starts and the clipboard use it.
 */
package com.obvadex.mine.viewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.ApiCallback;
import com.media.optimize.DataFetcherBase;
import com.media.optimize.RequestBuilder;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.ui.InvitationCodeActivity;
import com.obvadex.mine.ui.UserCenterActivity;
import com.obvadex.network.exception.ApiException;

/**
 * 我的页：余额查询和页面上的点击
 */
public class MineViewModel extends BaseLiveDataViewModel<DataFetcherBase> {
    public LifecycleOwner lifecycleOwner;
    public MineFragmentBinding binding;
    public FragmentActivity activity;
    /**
     * One LiveData for the page's lifetime; each getQuery call only refreshes its value.
     */
    public final MutableLiveData<QueryBean> query = new MutableLiveData<>();

    @Override
    public DataFetcherBase createModel() {
        return new DataFetcherBase();
    }

    public void setDataBinDing(MineFragmentBinding binding, FragmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
        binding.setListener(this);
    }

    /**
     * 查询元宝和余额；失败时不更新
     */
    public LiveData<QueryBean> getQuery() {
        RequestBuilder request = new RequestBuilder("https://wallet.dev.example/app/v2/wallet/currency");
        mModel.addDisposable(request.execute(new ApiCallback<QueryBean>() {
            @Override
            public void onSuccess(QueryBean data) {
                // postValue lets the result be delivered from any thread.
                query.postValue(data);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        }));
        // Returned at once, before the request finishes; observers receive the data when it is
        // posted.
        return query;
    }

    /**
     * 已登录进个人信息，未登录去登录
     */
    public void onClickInfoLogin(View view) {
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        // A null bean counts as logged out, so the login route is taken.
        if (user != null && user.isLogin()) {
            UserCenterActivity.start(activity);
        } else {
            ARouteHelper.routeSkip("/login/Login");
        }
    }

    /**
     * 填写邀请码
     */
    public void onInvitationCode(View view) {
        InvitationCodeActivity.start(activity);
    }

    /**
     * 去提现：切到提现 tab
     */
    public void onCashPay(View view) {
        // Switches the main screen's pager by invoking its setCurrentItemPosition through the
        // router with position 3.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
    }

    public void goToSetting(View view) {
        ARouteHelper.routeSkip("/userPage/setPage");
    }

    public void onClickCopy(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is dropped, with no toast.
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", data));
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public void onClickView(String title, String url) {
        // Same bundle keys as SettingActivity.openWeb, so both reach "/web/webActivity" in one
        // format.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ARouteHelper.routeSkip("/web/webActivity", bundle);
    }
}

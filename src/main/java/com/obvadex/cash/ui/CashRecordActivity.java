/*
 * Shows the list of past withdrawals, and is opened through start. getLayoutId styles the system
 * bars with ImmersionBar as it returns the layout. initView then styles the title bar, calls
 * loadData and shows a banner ad in adLayout. loadData fetches the withdrawal log and shows either
 * the list or the empty view, never both.
 */
package com.obvadex.cash.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.media.optimize.ApiCallback;
import com.media.optimize.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.cash.R;
import com.obvadex.cash.adapter.GradeRecordAdapter;
import com.obvadex.cash.bean.CashRecord;
import com.obvadex.cash.databinding.CashRecordActivityBinding;
import com.obvadex.manager.AdManager;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;

/**
 * 提现记录
 */
public class CashRecordActivity extends MvvmBaseLiveDataActivity<CashRecordActivityBinding, BaseLiveDataViewModel> {

    /**
     * Needs only a Context, and the intent carries no extras, so the screen loads all of its own
     * data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CashRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        // The system bars are styled as a side effect of reporting the layout id: a theme-coloured
        // status bar with dark text, a white navigation bar and full-screen mode.
        ImmersionBar configurator = ImmersionBar.with(this);
        configurator.statusBarColor(R.color.common_them);
        configurator.navigationBarColor(R.color.white);
        configurator.statusBarDarkFont(true);
        configurator.fullScreen(true);
        configurator.init();
        return R.layout.cash_record_activity;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("提现记录");
        mDataBinding.titleBar.getBackGroundView().setBackgroundColor(Color.parseColor("#FE7739"));
        mDataBinding.titleBar.getTitleView().setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.titleBar.getTitleView().getPaint().setFakeBoldText(true);
        mDataBinding.titleBar.setBackImageView(R.drawable.cash_whilte_back_img);
        // The log is requested on every initView call, and the banner is attached whether or not
        // that request succeeds.
        loadData();
        AdManager.showBanner(this, mDataBinding.adLayout);
    }

    private void loadData() {
        RequestBuilder request = new RequestBuilder("https://wallet-api.example/app/v2/wallet/withdraw/logs");
        // NO_CACHE sends each visit to the network, so a withdrawal made moments ago appears
        // rather than a cached older list.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new ApiCallback<ArrayList<CashRecord>>() {
                    @Override
                    public void onSuccess(ArrayList<CashRecord> result) {
                        // A null result and an empty list are handled the same way: the list is
                        // hidden and the empty view is shown. A non-empty list gets a new
                        // GradeRecordAdapter on each load.
                        if (result != null && result.size() != 0) {
                            mDataBinding.recycleView.setVisibility(View.VISIBLE);
                            mDataBinding.emptyView.setVisibility(View.GONE);
                            mDataBinding.recycleView.setAdapter(new GradeRecordAdapter(result));
                        } else {
                            mDataBinding.recycleView.setVisibility(View.GONE);
                            mDataBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                });
    }
}

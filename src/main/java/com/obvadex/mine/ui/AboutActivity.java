/*
 * Shows an about screen with a fixed title, where two text views each open an in-app web page
 * through the router, passing a page address and a title in a bundle. onCreate runs the parent
 * setup, colours the system bars white with dark status icons, and then wires the views; onStart
 * calls initData.
 */
package com.obvadex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dn.drouter.ARouteHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineActivityAboutMineBinding;

/**
 * 关于
 *
 */
public class AboutActivity extends MvvmBaseLiveDataActivity<MineActivityAboutMineBinding, BaseLiveDataViewModel> {

    /**
     * 启动Activity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取布局ID
     *
     * @return layout_id
     */
    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_about_mine;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("关于我们");

        // Both links use the same route and the keys "url" and "title", and differ only in the
        // values.
        mDataBinding.tvPrivacy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://static.example/ad-material/file/2ed0bbd33bbe78d327cd7bba9a8dc4f7.html");
            bundle.putString("title", "隐私政策");
            ARouteHelper.routeSkip("/web/webActivity", bundle);
        });

        mDataBinding.tvSlas.setOnClickListener((view ->{
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://static.example/ad-material/file/cfcb343ff75a000999bf72d98c4053a9.html");
            bundle.putString("title", "用户协议");
            ARouteHelper.routeSkip("/web/webActivity", bundle);
        }));
    }

    /**
     * 初始化Activity 参数
     * - 初始化状态栏
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The builder's settings take effect only when init is called, so init stays last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // initView dereferences mDataBinding, so the binding must exist by this point.
        initView();
    }

    /**
     * 启动初始化数据
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    /**
     * 初始化页面数据
     */
    private void initData() {

    }

}

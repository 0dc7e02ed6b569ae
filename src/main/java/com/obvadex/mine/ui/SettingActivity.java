/*
 * Settings screen opened through the "/userPage/setPage" route. initView fills a CacheBean with
 * the version name and the cache size, binds it, and then wires each row to its action. Most rows
 * open another screen or a web page; clear cache and check update act in place, and exit login
 * clears the stored session before closing.
 */
package com.obvadex.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.SpUtils;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.updatedialog.UpdateReceiver;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.backdoor.BackDoorActivity;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.databinding.MineActivitySettingBinding;

/**
 * 设置
 */
@Route(path = "/userPage/setPage")
public class SettingActivity extends MvvmBaseLiveDataActivity<MineActivitySettingBinding, BaseLiveDataViewModel> {

    /**
     * Kept as a field so the clear-cache click updates the same bean the layout was bound to.
     */
    public final CacheBean cacheBean = new CacheBean();

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("设置");
        cacheBean.setVersionName(AppUtils.getVersionName());
        // Filled before setCacheBean, so the first bind already shows a size.
        cacheBean.setCacheValue(cacheSize());
        mDataBinding.setCacheBean(cacheBean);

        mDataBinding.rlSettingUserInfo.setOnClickListener(view -> UserCenterActivity.start(this));
        mDataBinding.rlSettingAboutMe.setOnClickListener(view -> AboutActivity.start(this));
        mDataBinding.rlSettingClearCache.setOnClickListener(view -> {
            // Both the internal and the external cache directory are emptied, then the size is
            // read again so the row shows what is left.
            AppUtils.deleteRecursively(getCacheDir());
            AppUtils.deleteRecursively(getExternalCacheDir());
            cacheBean.setCacheValue(cacheSize());
            Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
        });
        // The lambda goes to UpdateReceiver.check, and its toast says the app is already up to
        // date.
        mDataBinding.rlSettingCheckUpdate.setOnClickListener(view -> UpdateReceiver.check(this,
                () -> Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show()));
        mDataBinding.rlUserDeal.setOnClickListener(view -> openWeb("用户协议",
                "https://static.example/ad-material/file/cfcb343ff75a000999bf72d98c4053a9.html"));
        mDataBinding.rlPrivacyDeal.setOnClickListener(view -> openWeb("隐私政策",
                "https://static.example/ad-material/file/2ed0bbd33bbe78d327cd7bba9a8dc4f7.html"));
        mDataBinding.feedbackSetting.setOnClickListener(view -> ARouteHelper.routeSkip("/mhtousu/mhtousu_pager"));
        mDataBinding.llBackDoor.setOnClickListener(view -> startActivity(new Intent(this, BackDoorActivity.class)));
        mDataBinding.rlExitLogin.setOnClickListener(view -> {
            // 退出登录：清掉 token，用户标为未登录 (我的页回到时按未登录显示)
            SpUtils.put("token", "");
            // The user id is blanked along with the token, and the in-memory user bean, when one
            // exists, is marked logged out so code reading LoginHelp sees a logged-out user.
            SpUtils.put("userId", "");
            UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
            if (user != null) {
                user.setLogin(false);
            }
            finish();
        });
    }

    /**
     * Any exception from AppUtils.getCacheSize yields "0.0B", so the row always gets a size
     * string.
     */
    private String cacheSize() {
        try {
            return AppUtils.getCacheSize(this);
        } catch (Exception e) {
            return "0.0B";
        }
    }

    /**
     * Builds the same "url"/"title" bundle as MineViewModel.onClickView and routes it to
     * "/web/webActivity".
     */
    private void openWeb(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ARouteHelper.routeSkip("/web/webActivity", bundle);
    }
}

/*
 * MVVM activity base over MvvmBaseLiveDataActivity, with the binding type V and view model type F
 * passed through unchanged. After the parent processes a permission result, the shared
 * PermissionManager receives the same request code, permissions and grant results, and a true
 * answer triggers the abstract loadRewardVideo. Its body matches PmMvvmBaseActivity.
 */
package com.helper.adhelper.pool.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.PermissionManager;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

/**
 * 适合Mvvm类型的框架
 * 继承上{@link MvvmBaseLiveDataActivity}
 *
 * @param <V> xml
 * @param <F> viewModel
 */
public abstract class PmMvvmLiveDataBaseActivity<V extends ViewDataBinding, F extends BaseLiveDataViewModel>
        extends MvvmBaseLiveDataActivity<V, F> {

    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull
                    String[] permissions,
            @NonNull
                    int[] grantResults) {
        // Parent processing comes first, so its permission handling always runs even when no
        // reward video follows.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionManager.Holder.INSTANCE.onPermissionResult(
                requestCode,
                permissions,
                grantResults)) {
            // Only a true answer from PermissionManager reaches this call; a false answer returns
            // without loading.
            loadRewardVideo();
        }
    }

    /**
     * 加载激励视频
     */
    public abstract void loadRewardVideo();


}

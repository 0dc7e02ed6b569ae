/*
 * Base for dialog-style activities that reloads a reward video after a permission result. It first
 * lets the framework handle the result, then passes the same arguments to the shared
 * PermissionManager, and calls the subclass's loadRewardVideo only when the manager returns true.
 */
package com.helper.adhelper.pool.activity;

import androidx.annotation.NonNull;

import com.media.optimize.PermissionManager;
import com.obvadex.base.appdialog.activity.BaseAppDialogActivity;

/**
 * 弹窗Dialog类型的Activity的基类
 * 带有权限申请逻辑
 * 重复加载激励视频的base类
 */
public abstract class PmBaseDialogBaseActivity extends BaseAppDialogActivity {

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
        // Calling super first lets the base dialog activity process the result before any reward
        // video load starts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A false return skips the reload, leaving the activity as it was.
        if (PermissionManager.Holder.INSTANCE.onPermissionResult(
                requestCode,
                permissions,
                grantResults)) {
            loadRewardVideo();
        }
    }

    /**
     * 加载激励视频
     */
    public abstract void loadRewardVideo();


}

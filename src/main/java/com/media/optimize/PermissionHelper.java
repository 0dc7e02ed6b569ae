/*
 * Runs phone permission first, then storage. Each step is skipped when the permission is held,
 * shows an explaining dialog fragment, or asks the system directly. The dialog callbacks carry the
 * permission list, the activity and the splash Callback forward. proceed and onDialogCancelled are
 * the re-entry points after the phone explanation is refused. The static flags are shared by all
 * calls and outlive any one activity.
 */
package com.media.optimize;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.obvadex.main.dialog.ExternalStorageDialog;
import com.obvadex.main.dialog.NoGrantedDialog;
import com.obvadex.main.dialog.ReadPhoneDialog;
import com.obvadex.main.ui.SplashActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动时的权限申请：先电话权限，再存储权限，每一步先用说明弹窗征得同意，
 * 系统申请的结果回到 Activity 的 onRequestPermissionsResult（请求码 1001 电话，1002 存储）。
 * 两步走完调用 Callback.onShowSplash()。
 */
public class PermissionHelper {

    /**
     * 电话权限第二次被拒后已送用户去应用详情设置页（回到启动页时接着申请存储权限）
     */
    public static boolean phoneChecked;
    /**
     * 存储权限第二次被拒后已送用户去应用详情设置页（回到启动页时接着往下走）
     */
    public static boolean storageChecked;
    /**
     * 用户在“未授权”弹窗里点了去授权：电话权限直接向系统申请
     */
    public static boolean dialogConfirmed;

    public interface Callback {
        void onShowSplash();
    }

    /**
     * Carries what the phone dialog needs to continue: the missing permissions, the activity to
     * request them from, and the Callback to reach at the end.
     */
    public static class PhoneDialogCallback implements ReadPhoneDialog.ReadPhoneCallback {
        public final List<String> permissions;
        public final Activity activity;
        public final Callback splashCallback;

        public PhoneDialogCallback(List<String> permissions, Activity activity, Callback splashCallback) {
            this.permissions = permissions;
            this.activity = activity;
            this.splashCallback = splashCallback;
        }
    }

    /**
     * The same carrier for the storage dialog, so that step can finish the sequence through
     * splashCallback.
     */
    public static class StorageDialogCallback implements ExternalStorageDialog.ExternalStorageCallback {
        public final List<String> permissions;
        public final Activity activity;
        public final Callback splashCallback;

        public StorageDialogCallback(List<String> permissions, Activity activity, Callback splashCallback) {
            this.permissions = permissions;
            this.activity = activity;
            this.splashCallback = splashCallback;
        }
    }

    /**
     * 电话权限：没有时弹 ReadPhoneDialog（用户已在“未授权”弹窗同意时直接申请），有则进入存储权限
     */
    public static void requestPermissions(FragmentActivity activity, Callback callback) {
        // missing returns an empty list when the permission is granted and a one-element list
        // otherwise, so emptiness alone decides the branch.
        List<String> permissions = missing(activity, Manifest.permission.READ_PHONE_STATE);
        if (permissions.isEmpty()) {
            requestStorage(activity, callback);
        } else if (dialogConfirmed) {
            // Skips the explanation. The answer goes to the activity's onRequestPermissionsResult,
            // not back here, so this method returns before the outcome is known.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), SplashActivity2.REQUEST_CODE_PHONE);
        } else {
            ReadPhoneDialog dialog = new ReadPhoneDialog();
            dialog.callback = new PhoneDialogCallback(permissions, activity, callback);
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where commit() would throw. The dialog can then be lost if the activity
            // is recreated.
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "ReadPhoneDialog").commitAllowingStateLoss();
        }
    }

    /**
     * 存储权限：没有时弹 ExternalStorageDialog，有则直接回调
     */
    public static void requestStorage(FragmentActivity activity, Callback callback) {
        List<String> permissions = missing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissions.isEmpty()) {
            // Ends the sequence synchronously on the calling thread. With both permissions already
            // held, requestPermissions reaches this point without showing any dialog.
            callback.onShowSplash();
        } else {
            ExternalStorageDialog dialog = new ExternalStorageDialog();
            dialog.callback = new StorageDialogCallback(permissions, activity, callback);
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "ExternalStorageDialog").commitAllowingStateLoss();
        }
    }

    /**
     * 用户拒绝了电话权限说明弹窗：说明没有权限的影响，让用户再选一次（NoGrantedDialogListener）
     */
    public static void proceed(Activity activity, Callback callback) {
        // Throws ClassCastException if the activity is not a FragmentActivity.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        NoGrantedDialog.show(fragmentActivity, "未授予电话权限将无法识别设备，可能无法正常领取奖励。是否去授权？",
                new NoGrantedDialogListener(fragmentActivity, callback));
    }

    /**
     * 用户仍不授权：跳过电话权限，进入存储权限
     */
    public static void onDialogCancelled(FragmentActivity activity, Callback callback) {
        // The phone permission stays ungranted; the sequence continues with storage as if phone
        // had been handled.
        requestStorage(activity, callback);
    }

    private static List<String> missing(Activity activity, String permission) {
        List<String> permissions = new ArrayList<>();
        // Checks a single permission. The list form matches what requestPermissions needs after
        // toArray.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
        }
        return permissions;
    }
}

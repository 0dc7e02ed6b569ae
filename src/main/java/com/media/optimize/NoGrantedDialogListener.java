/*
 * Connects the no-granted dialog's two buttons to PermissionHelper for one activity and one
 * callback.
 */
package com.media.optimize;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.main.dialog.NoGrantedDialog;

public final class NoGrantedDialogListener implements NoGrantedDialog.NoGrantedCallback {

    public final FragmentActivity activity;

    public final PermissionHelper.Callback callback;

    public NoGrantedDialogListener(FragmentActivity activity, PermissionHelper.Callback callback) {

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // The shared static flag is set before permissions are requested again, and nothing here
        // clears it.
        PermissionHelper.dialogConfirmed = true;
        PermissionHelper.requestPermissions(activity, callback);
    }

    @Override
    public void onCancel() {
        // Cancellation leaves the static flag untouched.
        PermissionHelper.onDialogCancelled(activity, callback);
    }
}

/*
 * Dialog that explains a storage permission request with confirm and cancel buttons, and both
 * buttons dismiss it. Confirm asks the system for the permissions listed in the callback, on the
 * callback's activity, with REQUEST_CODE_EXTERNAL, so the result goes to that activity. Cancel
 * only calls the splash callback's onShowSplash. callback must be set before a click and must
 * really be a PermissionHelper.StorageDialogCallback.
 */
package com.obvadex.main.dialog;

import androidx.core.app.ActivityCompat;

import com.media.optimize.PermissionHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.DialogExternalStorageBinding;
import com.obvadex.main.ui.SplashActivity2;

public class ExternalStorageDialog extends AbstractFragmentDialog<DialogExternalStorageBinding> {

    public ExternalStorageDialog() {
        super(false, false);
    }


    /**
     * Declares no methods. Both click handlers cast callback to
     * PermissionHelper.StorageDialogCallback, so any other implementation throws
     * ClassCastException on click.
     */
    public interface ExternalStorageCallback {

    }

    public ExternalStorageCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_external_storage;
    }

    @Override
    public void initView() {
        if (null != binding) {
            binding.dialogConfrimBtn.setOnClickListener(view -> {
                if (callback != null) {
                    PermissionHelper.StorageDialogCallback c = (PermissionHelper.StorageDialogCallback) callback;
                    // The array is sized to the list, so toArray fills it in place in the form
                    // requestPermissions needs.
                    String[] permissions = new String[c.permissions.size()];
                    c.permissions.toArray(permissions);
                    ActivityCompat.requestPermissions(c.activity, permissions, SplashActivity2.REQUEST_CODE_EXTERNAL);
                }
                dismissAllowingStateLoss();

            });
            binding.dialogCancelBtn.setOnClickListener(view -> {
                if (callback != null) {
                    PermissionHelper.StorageDialogCallback c = (PermissionHelper.StorageDialogCallback) callback;
                    // When splashCallback is null, cancel only dismisses.
                    if (null != c.splashCallback) {
                        c.splashCallback.onShowSplash();
                    }
                }
                dismissAllowingStateLoss();
            });
        }
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

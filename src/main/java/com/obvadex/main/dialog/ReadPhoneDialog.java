/*
 * Dialog that explains a permission request with confirm and cancel buttons, and both buttons
 * dismiss it. Confirm requests the permissions held by the callback, on its activity, with
 * REQUEST_CODE_PHONE. Cancel hands the callback's activity and splashCallback to
 * PermissionHelper.proceed. callback must be set before a click and must be a
 * PermissionHelper.PhoneDialogCallback.
 */
package com.obvadex.main.dialog;

import androidx.core.app.ActivityCompat;

import com.media.optimize.PermissionHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.DialogReadPhoneBinding;
import com.obvadex.main.ui.SplashActivity2;

public class ReadPhoneDialog extends AbstractFragmentDialog<DialogReadPhoneBinding> {

    public ReadPhoneDialog() {
        super(false, false);
    }


    /**
     * Declares no methods. Both click handlers cast callback to
     * PermissionHelper.PhoneDialogCallback, so any other implementation throws ClassCastException
     * on click.
     */
    public interface ReadPhoneCallback {

    }

    public ReadPhoneCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_read_phone;
    }


    @Override
    public void initView() {
        if (null != binding) {
            binding.dialogConfrimBtn.setOnClickListener(view -> {
                if (callback != null) {
                    PermissionHelper.PhoneDialogCallback c = (PermissionHelper.PhoneDialogCallback) callback;
                    // The array is sized to the list, so toArray fills it in place for
                    // requestPermissions.
                    String[] permissions = new String[c.permissions.size()];
                    c.permissions.toArray(permissions);
                    ActivityCompat.requestPermissions(c.activity, permissions, SplashActivity2.REQUEST_CODE_PHONE);
                }
                dismissAllowingStateLoss();

            });
            binding.dialogCancelBtn.setOnClickListener(view -> {
                if (callback != null) {
                    PermissionHelper.PhoneDialogCallback c = (PermissionHelper.PhoneDialogCallback) callback;
                    // splashCallback is passed on without a null check, so proceed receives it
                    // exactly as stored.
                    PermissionHelper.proceed(c.activity, c.splashCallback);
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

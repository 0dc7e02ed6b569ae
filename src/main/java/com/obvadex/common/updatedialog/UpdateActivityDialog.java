/*
 * ClickHandler is an inner class that acts on this activity's binding and downloadManager fields,
 * so both must be set before the layout's buttons are used.
 */
package com.obvadex.common.updatedialog;

import android.view.View;

import com.obvadex.base.appdialog.activity.BaseAppDialogActivity;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.databinding.CommonUpdateDialogBinding;
import com.obvadex.common.download.DownloadManager;

/**
 * The app-update dialog (intent extra "update_entity"): BaseAppDialogActivity shows the update's
 * text and prepares the download; "立即更新" downloads the APK with progress and then installs it,
 * "以后再说" closes the dialog. A forced update (force_upgrade 1) has no cancel button and the back
 * key does not close it.
 */
public class UpdateActivityDialog extends BaseAppDialogActivity {

    public CommonUpdateDialogBinding binding;
    /**
     * The offer from the "update_entity" extra; onBackPressed reads it to decide whether the back
     * key may close the dialog.
     */
    public ApplyUpdataBean updateBean;
    public DownloadManager downloadManager;

    /**
     * The layout's clickProxy.
     */
    public interface UpdateDialogClickProxy {
        void cancelUpgrade(View view);

        void immUpgrade(View view);
    }

    public class ClickHandler implements UpdateDialogClickProxy {
        @Override
        public void cancelUpgrade(View view) {
            finish();
        }

        @Override
        public void immUpgrade(View view) {
            // Disabling the button stops repeat taps. DownloadManager.start also ignores calls
            // while a download is running.
            binding.btnUpdateSure.setEnabled(false);
            binding.progressBarH.setVisibility(View.VISIBLE);
            binding.tvProgress.setVisibility(View.VISIBLE);
            downloadManager.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Only force_upgrade 1 blocks the back key; with no bean, or any other value, the dialog
        // closes normally.
        if (updateBean != null && updateBean.getForce_upgrade() == 1) {
            return;
        }
        super.onBackPressed();
    }
}

/*
 * Mirrors one update download onto its dialog. Progress goes into the bean the layout binds. Once
 * the download ends, for either result, the update button is enabled again.
 */
package com.media.optimize;

import android.view.View;

import com.obvadex.common.updatedialog.UpdateActivityDialog;

import java.io.File;

/**
 * Shows an update download on its dialog: the progress in the bean the layout binds, and the
 * update button again once the download ends (to install again, or to retry after a failure).
 */
public class DownloadStateListener {

    public final UpdateActivityDialog dialog;

    public DownloadStateListener(UpdateActivityDialog dialog) {
        this.dialog = dialog;
    }

    public void onStart() {
        // Resetting to 0 clears the percentage left from an earlier, failed attempt.
        dialog.updateBean.setProgress(0);
    }

    public void onProgress(int percent) {
        dialog.updateBean.setProgress(percent);
    }

    /**
     * Only re-enables the button; the progress views stay as they were, and the file is not used
     * here.
     */
    public void onComplete(File apk) {
        dialog.binding.btnUpdateSure.setEnabled(true);
    }

    /**
     * A failure is logged, the button re-enabled for a retry, and both progress views hidden
     * before the retry prompt is shown.
     */
    public void onError(Throwable e) {
        LogUtils.log("update download: " + e);
        dialog.binding.btnUpdateSure.setEnabled(true);
        dialog.binding.progressBarH.setVisibility(View.GONE);
        dialog.binding.tvProgress.setVisibility(View.GONE);
        ToastBuilder.create(dialog).setMessage("下载失败,请重试").build().show();
    }
}

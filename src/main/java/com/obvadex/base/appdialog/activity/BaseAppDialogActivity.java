/*
 * Builds the update dialog screen from the launching intent. The screen hides its title bar,
 * inflates the update layout through data binding and reads the update entity from the intent. If
 * no entity arrived it closes at once. Otherwise the binding shows the entity, the progress views
 * start hidden, and a download manager is prepared for the entity's apk URL with immediate install
 * on.
 */
package com.obvadex.base.appdialog.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.media.optimize.DownloadStateListener;
import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.common.updatedialog.UpdateActivityDialog;

public abstract class BaseAppDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /**去掉Activity上面的标题栏*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature has to be requested before the content view is set.
        super.onCreate(savedInstanceState);
        // The cast only succeeds when the running subclass is UpdateActivityDialog; any other
        // subclass throws ClassCastException here.
        UpdateActivityDialog dialog = (UpdateActivityDialog) this;
        dialog.binding = DataBindingUtil.setContentView(dialog, R.layout.common_update_dialog);
        // binding variable id 26 of the update dialog layout
        dialog.binding.setVariable(26, dialog.new ClickHandler());
        dialog.setFinishOnTouchOutside(false);
        if (dialog.getIntent() != null) {
            dialog.updateBean = (ApplyUpdataBean) dialog.getIntent().getSerializableExtra("update_entity");
        }
        // A missing intent or extra ends the activity before any later step reads updateBean.
        if (dialog.updateBean == null) {
            dialog.finish();
            return;
        }
        dialog.binding.setUpdataBean(dialog.updateBean);
        dialog.binding.progressBarH.setVisibility(View.GONE);
        dialog.binding.tvProgress.setVisibility(View.GONE);
        dialog.downloadManager = new DownloadManager(dialog.getApplicationContext(), dialog.getPackageName(),
                dialog.updateBean.getApk_url(), new DownloadStateListener(dialog));
        dialog.downloadManager.setImmInstall(true);
    }
}

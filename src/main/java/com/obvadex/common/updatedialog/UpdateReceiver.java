/*
 * onReceive and check share two static flags. checking is set before the request and cleared in
 * both callbacks, so a failed check lets the next tick try again. offered, once a successful check
 * sets it, makes every later tick in the process return at once. check can also be called
 * directly, with a callback for the no-update case.
 */
package com.obvadex.common.updatedialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.media.optimize.ApiCallback;
import com.media.optimize.AppUtils;
import com.media.optimize.RequestBuilder;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.network.exception.ApiException;

/**
 * 每分钟（ACTION_TIME_TICK）检查一次是否有新版本
 */
public class UpdateReceiver extends BroadcastReceiver {
    public static final String CHECK_URL = "https://api.example/app/v1/upgrade/check";
    /**
     * The update dialog has been opened in this run (it is offered once); a check is on its way.
     */
    public static boolean offered;
    public static boolean checking;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (offered || checking) {
            return;
        }
        // Ticks pass no callback, so a check that finds nothing stays silent.
        check(context, null);
    }

    /**
     * Asks the backend for a newer version: one opens UpdateActivityDialog; with none, onLatest
     * runs (when given).
     */
    public static void check(Context context, Runnable onLatest) {
        checking = true;
        // The dialog is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK
        // is added below.
        Context app = context.getApplicationContext();
        RequestBuilder request = new RequestBuilder(CHECK_URL);
        request.params.put("versionCode", String.valueOf(AppUtils.getVersionCode()));
        request.execute(new ApiCallback<ApplyUpdataBean>() {
            @Override
            public void onSuccess(ApplyUpdataBean update) {
                checking = false;
                // No data: this version is the newest.
                if (update != null && !TextUtils.isEmpty(update.getApk_url())) {
                    offered = true;
                    app.startActivity(new Intent(app, UpdateActivityDialog.class)
                            .putExtra("update_entity", update)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (onLatest != null) {
                    onLatest.run();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Neither the dialog nor onLatest follows a failure.
                checking = false;
            }
        });
    }
}

/*
 * Receives the integral ad's lifecycle callbacks for a download. Errors are logged through
 * StringUtils, and download progress is turned into a percentage string. The install,
 * reward-error, show and start callbacks do nothing. The class keeps no state, so each callback
 * works only from its own arguments.
 */
package com.obvadex.integral.app.manager;

import com.media.optimize.AppHelper;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralViewManager$DownloadListener implements DnIntegralAdListener {

    @Override
    public void onAdClick() {
        throw null;
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onComplete() {
        try {
            Runnable runnable = () -> {
                throw null;
            };
            throw null;
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Passes the throwable to StringUtils with a fixed label; nothing else reacts to the error
     * here.
     */
    @Override
    public void onError(Throwable throwable) {
        StringUtils.logThrowable("throwAble: ", throwable);
    }

    @Override
    public void onRewardVerify() {
        try {
            // Nothing in this body throws JSONException; the guard only keeps the handler below legal.
            if (false) {
                throw (JSONException) null;
            }
            JSONObject event = new JSONObject();
        } catch (JSONException e) {
            e.printStackTrace();
            AppHelper.reportEvent("", null);
            try {
                Runnable runnable = () -> {
                    throw null;
                };
                throw null;
            } catch (Exception e1) {
                e1.getMessage();
                return;
            }
        }
        throw null;
    }

    @Override
    public void onRewardVerifyError(String msg) {

    }

    @Override
    public void onProgress(long total, long progress) {
        try {
            // Download progress in percent, capped at 100.
            float val = progress * 100.0F / total;
            // With total 2048 and progress 512 this gives 25.0 and the text 25.0%. If progress
            // exceeds total, the cap holds it at 100.0%. A total of zero with nonzero progress
            // gives Infinity, which the cap turns into 100.
            String.format("%.1f%s", Math.min(val, 100F), "%");
            throw null;
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onStart() {

    }
}

/*
 * Bound to one row of the gift dialog: the ad, the row's button and the row's price. Download
 * callbacks rewrite the button label through each stage (downloading, a percentage, install and
 * try after an error, install now, try now). A verified reward only records the price and a
 * pending flag on the dialog, which acts on them later.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.integral.app.ui.IntegralDialogView;
import com.obvadex.integral.app.widget.StrokeTextView;

/**
 * Events of one row of the gift dialog: the row's button follows the download, and a verified
 * reward is shown (with the row's price) when the user comes back to the dialog.
 */
public class GiftAdListener implements DnIntegralAdListener {
    public final IntegralDialogView dialog;
    public final DnIntegralNativeAd ad;
    public final StrokeTextView button;
    public final String price;

    public GiftAdListener(IntegralDialogView dialog, DnIntegralNativeAd ad, StrokeTextView button, String price) {
        this.dialog = dialog;
        this.ad = ad;
        this.button = button;
        this.price = price;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
        // The row's click runs the ad's action (web task page, landing page or the app).
        ad.downLoadApk(dialog.getActivity(), true);
    }

    @Override
    public void onStart() {
        button.setText("下载中");
    }

    @Override
    public void onProgress(long progress, long total) {
        if (total > 0) {
            // Integer percent of a known total; for example 512 of 2048 bytes shows "25%". A total
            // of zero or less skips the update, which also avoids dividing by zero.
            button.setText(progress * 100 / total + "%");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.log("gift ad: " + throwable);
        button.setText("安装并体验");
    }

    @Override
    public void onComplete() {
        button.setText("立即安装");
    }

    @Override
    public void onInstalled() {
        button.setText("\t立即体验\t");
    }

    @Override
    public void onRewardVerify() {
        dialog.rewardTag = price;
        dialog.rewardPending = true;
    }

    @Override
    public void onRewardVerifyError(String msg) {
    }
}

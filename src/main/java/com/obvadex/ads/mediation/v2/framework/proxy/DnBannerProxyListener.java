/*
 * Sits between a banner adapter and the app's banner listener, and starts a countdown as soon as
 * it is built. Error, show and exposure stop that countdown; once isTimeOut is set they no longer
 * reach the app, while clicks, closes and status always do.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;

/**
 * Wraps the app's banner listener: each callback is reported as a DnEventType and passed on; a
 * load slower than the global timeout reaches the app once as an error.
 */
public class DnBannerProxyListener extends DnPostDataProxyListener
        implements ObvaDexAdNative.ObvaDexBannerADListener {

    public final ObvaDexAdNative.ObvaDexBannerADListener mBannerADListener;

    public DnBannerProxyListener(ObvaDexAdNative.ObvaDexBannerADListener listener, String positionId, DnAdListener proxyAdListener) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_BANNER, positionId, proxyAdListener);
        this.mBannerADListener = listener;
        // Started in the constructor, so the clock runs from the moment the proxy exists, before
        // any adapter loads.
        startCountDown();
    }

    @Override
    public void countDownOver() {
        if (mBannerADListener != null) {
            // The app sees code 1 with "request timeout"; if isTimeOut is set by then, a later
            // network error is dropped in onAdError, so the app hears of the failure only once.
            mBannerADListener.onAdError(1, "request timeout");
        }
    }

    @Override
    public void onAdError(int code, String msg) {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdError " + msg);
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mBannerADListener != null) {
            mBannerADListener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdStatus(int code, Object o) {
        if (mBannerADListener != null) {
            mBannerADListener.onAdStatus(code, o);
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdShow");
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mBannerADListener != null && !adShowed) {
            mBannerADListener.onAdShow();
        }
        adShowed = true;
    }

    @Override
    public void onAdExposure() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdExposure");
        // The impression is reported before the timeout check, so it is counted even when the app
        // is no longer told.
        adReport(DnEventType.IMPRESS, "");
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mBannerADListener != null && !adExposure) {
            mBannerADListener.onAdExposure();
        }
        adExposure = true;
    }

    @Override
    public void onAdClicked() {
        // Clicks are not deduplicated: each one is reported and passed on.
        adReport(DnEventType.CLICK, "");
        if (mBannerADListener != null) {
            mBannerADListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        adReport(DnEventType.CLOSE, "");
        if (mBannerADListener != null && !adClosed) {
            mBannerADListener.onAdClosed();
        }
        adClosed = true;
    }
}

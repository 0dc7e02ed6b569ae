/*
 * Sits between a rewarded video ad and the app's RewardVideoADListener. Each callback is logged;
 * show, click, close and video-end are reported through adReport, and the call is passed on when
 * the app gave a listener. The constructor starts the countdown, and a load or an error cancels
 * it. If the countdown ends first, countDownOver sends the app one error with code 1, and
 * isTimeOut then makes late load, cache and error callbacks return silently. adShowed and
 * adClosed, kept in the parent, let show and close reach the app only once each, while they are
 * still reported on every call.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;

/**
 * Wraps the app's reward video listener: each callback is reported as a DnEventType and passed on;
 * a load that takes longer than the global timeout is reported to the app once as an error.
 */
public class DnRewardVideoProxyListener extends DnPostDataProxyListener
        implements ObvaDexAdNative.RewardVideoADListener {

    /**
     * May be null; every forwarding call checks it, so a null listener loses only the app's
     * callbacks while the reports still go out.
     */
    public final ObvaDexAdNative.RewardVideoADListener mRewardVideoADListener;

    public DnRewardVideoProxyListener(ObvaDexAdNative.RewardVideoADListener listener, String positionId, DnAdListener proxyAdListener) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO, positionId, proxyAdListener);
        this.mRewardVideoADListener = listener;
        startCountDown();
    }

    /**
     * Goes straight to the app's listener, so neither cancelCountDown nor the isTimeOut check in
     * onAdError applies to the timeout error.
     */
    @Override
    public void countDownOver() {
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onAdError(1, "request timeout");
        }
    }

    @Override
    public void onAdLoad() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdLoad");
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onAdLoad();
        }
    }

    @Override
    public void onVideoCached() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onVideoCached");
        // Only a load or an error cancels the countdown, so a video cached before either leaves
        // the timeout running.
        if (isTimeOut) {
            return;
        }
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdShow");
        // The impression is reported on every call, before the once-only check that guards the
        // app's callback.
        adReport(DnEventType.IMPRESS, "");
        if (mRewardVideoADListener != null && !adShowed) {
            mRewardVideoADListener.onAdShow();
        }
        adShowed = true;
    }

    @Override
    public void onAdVideoClick() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdVideoClick");
        adReport(DnEventType.CLICK, "");
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onAdVideoClick();
        }
    }

    @Override
    public void onAdClose() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdClose");
        adReport(DnEventType.CLOSE, "");
        if (mRewardVideoADListener != null && !adClosed) {
            mRewardVideoADListener.onAdClose();
        }
        adClosed = true;
    }

    @Override
    public void onVideoComplete() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onVideoComplete");
        adReport(DnEventType.VIDEO_END, "");
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onVideoComplete();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onRewardVerify " + rewardVerify);
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onAdError(int code, String msg) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdError " + msg);
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdStatus(int code, Object o) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdStatus: " + code);
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onAdStatus(code, o);
        }
    }
}

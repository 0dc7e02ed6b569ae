/*
 * Sits between a feed template ad and the app's ObvaDexTemplateListener, passing the rendered
 * views and every event on when the app gave a listener. The constructor starts the countdown, and
 * the first load, error, show or exposure cancels it. If the countdown ends first, countDownOver
 * sends error code 1, and isTimeOut then blocks those four callbacks. Exposure, click and close
 * are reported through adReport; adShowed, adExposure and adClosed, kept in the parent, let show,
 * exposure and close reach the app once.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import android.view.View;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;

import java.util.List;

/**
 * Wraps the app's feed template listener: the rendered views go to the app, each callback is
 * reported as a DnEventType; a load slower than the global timeout reaches the app once as an error.
 */
public class DnTemplateProxyListener extends DnPostDataProxyListener
        implements ObvaDexAdNative.ObvaDexTemplateListener {

    public final ObvaDexAdNative.ObvaDexTemplateListener mTemplateListener;

    public DnTemplateProxyListener(ObvaDexAdNative.ObvaDexTemplateListener listener, String positionId, DnAdListener proxyAdListener) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_FEED, positionId, proxyAdListener);
        this.mTemplateListener = listener;
        startCountDown();
    }

    /**
     * Bypasses the isTimeOut check in onAdError by calling the app's listener directly.
     */
    @Override
    public void countDownOver() {
        if (mTemplateListener != null) {
            mTemplateListener.onAdError(1, "request timeout");
        }
    }

    @Override
    public void onAdError(int code, String msg) {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdError " + msg);
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mTemplateListener != null) {
            mTemplateListener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdStatus(int code, Object o) {
        if (mTemplateListener != null) {
            mTemplateListener.onAdStatus(code, o);
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdShow");
        // Unlike the reward video proxy, a show here also counts as an answer to the load and
        // stops the timeout.
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mTemplateListener != null && !adShowed) {
            mTemplateListener.onAdShow();
        }
        adShowed = true;
    }

    @Override
    public void onAdExposure() {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdExposure");
        // Reported before the isTimeOut check, so a late exposure still counts as an impression
        // even though the app never hears of it.
        adReport(DnEventType.IMPRESS, "");
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mTemplateListener != null && !adExposure) {
            mTemplateListener.onAdExposure();
        }
        adExposure = true;
    }

    @Override
    public void onAdClicked() {
        adReport(DnEventType.CLICK, "");
        if (mTemplateListener != null) {
            mTemplateListener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        adReport(DnEventType.CLOSE, "");
        if (mTemplateListener != null && !adClosed) {
            mTemplateListener.onAdClose();
        }
        adClosed = true;
    }

    /**
     * The list is passed on as given; an empty or null list is not checked here.
     */
    @Override
    public void onAdLoad(List<View> views) {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdLoad");
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mTemplateListener != null) {
            mTemplateListener.onAdLoad(views);
        }
    }
}

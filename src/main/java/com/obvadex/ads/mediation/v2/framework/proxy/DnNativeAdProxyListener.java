/*
 * Relays the callbacks of one bound feed ad to the app's listener after turning exposure and
 * clicks into event reports. The adapter names its bean through nativeReport, or through
 * nativeReportError when playback fails, and exposure reaches the app at most once.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;

/**
 * Wraps the app's listener of one bound self-render feed ad: the adapter names the network bean
 * (nativeReport) and its exposure, click and play failure are reported before they reach the app.
 */
public class DnNativeAdProxyListener extends DnBaseProxyListener implements NativeAdListener {

    public final NativeAdListener mNativeAdListener;

    public DnNativeAdProxyListener(NativeAdListener listener, String positionId) {
        // No waterfall helper and no countdown: this proxy only reports and relays, so
        // countDownOver is empty.
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_FEED, positionId, null);
        this.mNativeAdListener = listener;
    }

    @Override
    public void countDownOver() {
    }

    public void nativeReport(Object data, int platFormType) {
        checkBeanByPlatFormType(data, platFormType);
    }

    public void nativeReportError(Object data, int platFormType, int errCode, String errMsg) {
        DnLogUtils.dProxy("DnNativeAdProxyListener: nativeReportError code: " + errCode + " errMsg " + errMsg);
        checkBeanByPlatFormType(data, platFormType);
        // A play failure is reported as SHOW_FAIL but is not forwarded to the app's onAdError.
        adReport(DnEventType.SHOW_FAIL, errMsg);
    }

    @Override
    public void onAdClicked() {
        // Every click is reported and passed on; only exposure is deduplicated.
        adReport(DnEventType.CLICK, "");
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdExposure() {
        adReport(DnEventType.IMPRESS, "");
        if (mNativeAdListener != null && !adExposure) {
            mNativeAdListener.onAdExposure();
        }
        adExposure = true;
    }

    @Override
    public void onAdStatus(int code, Object o) {
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdStatus(code, o);
        }
    }

    @Override
    public void onAdError(String msg) {
        // Network errors go to the app without a report, unlike nativeReportError.
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdError(msg);
        }
    }
}

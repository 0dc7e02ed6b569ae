/*
 * Wraps a client native-feed listener with a request timeout and per-platform reporting. The
 * countdown starts in the constructor. If it expires first, the client gets error code 1 with
 * "request timeout", and later load or error callbacks are ignored. The platform callbacks store
 * the source bean through the base class and report, and a success also cancels the countdown.
 * Loaded items reach the client wrapped in proxies.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;

import java.util.ArrayList;
import java.util.List;

public class DnFeedAdProxyListener extends DnBaseProxyListener implements ObvaDexAdNative.ObvaDexNativesListener ,DnProxyPostDataListener {


    public ObvaDexAdNative.ObvaDexNativesListener mObvaDexNativesListener;

    public DnFeedAdProxyListener(ObvaDexAdNative.ObvaDexNativesListener newsNativeListener, String positionId ,DnAdListener dnAdListener) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_FEED ,positionId , dnAdListener);
        mObvaDexNativesListener = newsNativeListener;
        startCountDown();
    }

    @Override
    public void countDownOver() {
        // Runs from the timer's onFinish after isTimeOut is already true, so the guards in
        // onAdError and onAdLoad drop any late result.
        if (mObvaDexNativesListener != null) {
            mObvaDexNativesListener.onAdError(1, "request timeout");
        }
    }

    @Override
    public void groMoreDataFailReport(List<DnGroMoreBean> groMoreList) {
        if (groMoreList == null || groMoreList.size() == 0) {
            return;
        }
        // Failures for all GroMore beans go out in one batch, and a null or empty list sends
        // nothing.
        groMoreBatchReport(DnEventType.REQUEST_MEDIATION_FAIL, groMoreList);
    }

    @Override
    public void groMoreDataSuccessReport(List<DnGroMoreBean> groMoreList) {
        if (groMoreList == null || groMoreList.size() == 0) {
            return;
        }
        for (DnGroMoreBean groMoreBean : groMoreList) {
            adReport(DnEventType.REQUEST_MEDIATION_SUCCESS, groMoreBean);
        }
    }

    @Override
    public void groMoreCurrentAd(DnGroMoreBean groMoreBean) {
        mCurrentGroMoreBean = groMoreBean;
    }

    @Override
    public void optDataReport(String opt, int type) {
        DnLogUtils.dProxy("DnFeedAdProxyListener: optDataReport ");
        adReportOpt(opt, type);
    }

    @Override
    public void platFormAdError(Object data, int platForm, int step, int errCode, String errMsg) {
        DnLogUtils.dProxy("DnFeedAdProxyListener: platFormAdError code: " + errCode + " errMsg " + errMsg);
        // The bean is stored and the failure reported before a step-1 error is forwarded to the
        // waterfall listener. Step 1 maps to REQUEST_FAIL, and any other step maps to SHOW_FAIL.
        checkBeanByPlatFormType(data, platForm);
        adReport(step == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL, errMsg);
        waterfallStart(step, errCode, errMsg);
    }

    @Override
    public void platFormAdStart(Object data, int platForm) {
        DnLogUtils.dProxy("DnFeedAdProxyListener: platFormAdStart ");
        checkBeanByPlatFormType(data, platForm);
        adReport(DnEventType.REQUEST, "");
    }

    @Override
    public void platFormAdSuccess(Object data, int platForm) {
        DnLogUtils.dProxy("DnFeedAdProxyListener: platFormAdSuccess ");
        // Cancelling first also clears isTimeOut, so a success stops the pending timeout error
        // before the report and the waterfall notification.
        cancelCountDown();
        checkBeanByPlatFormType(data, platForm);
        adReport(DnEventType.REQUEST_SUCCESS, "");
        waterfallSuccess();
    }

    @Override
    public void onAdError(int errCode, String errInfo) {
        DnLogUtils.dProxy("DnFeedAdProxyListener: onAdError code "+errCode+" errorInfo "+errInfo);
        // After a timeout the client has already received the timeout error, so a later error is
        // swallowed instead of producing a second one.
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mObvaDexNativesListener != null) {
            mObvaDexNativesListener.onAdError(errCode, errInfo);
        }
    }

    @Override
    public void onAdLoad(List<ObvaDexAdNativeData> adNativeDataList) {
        DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdLoad ");
        if (isTimeOut) {
            return;
        }
        if (adNativeDataList == null) {
            mObvaDexNativesListener.onAdLoad(null);
            return;
        }

        cancelCountDown();
        // The list is sized to the input, and each item is wrapped in a proxy that holds this
        // position id and no waterfall listener.
        ArrayList<ObvaDexAdNativeData> adNativeDataArrayList = new ArrayList<>(adNativeDataList.size());
        for (ObvaDexAdNativeData obvaDexAdNativeData : adNativeDataList) {
            adNativeDataArrayList.add(new DnAdNativeDataProxyListener(obvaDexAdNativeData, mPositionId, null));
        }
        mObvaDexNativesListener.onAdLoad(adNativeDataArrayList);
    }
}

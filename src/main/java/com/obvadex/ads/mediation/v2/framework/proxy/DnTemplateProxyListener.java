package com.obvadex.ads.mediation.v2.framework.proxy;

import android.view.View;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.util.List;

/**
 * Wraps the app's feed template listener: the rendered views go to the app, each callback is
 * reported as a DnEventType; a load slower than the global timeout reaches the app once as an error.
 */
public class DnTemplateProxyListener extends DnBaseProxyListener
        implements ObvaDexAdNative.ObvaDexTemplateListener, DnProxyPostDataListener {

    public final ObvaDexAdNative.ObvaDexTemplateListener mTemplateListener;

    public DnTemplateProxyListener(ObvaDexAdNative.ObvaDexTemplateListener listener, String positionId, DnAdListener proxyAdListener) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_FEED, positionId, proxyAdListener);
        this.mTemplateListener = listener;
        startCountDown();
    }

    @Override
    public void countDownOver() {
        if (mTemplateListener != null) {
            mTemplateListener.onAdError(1, "request timeout");
        }
    }

    @Override
    public void groMoreCurrentAd(DnGroMoreBean bean) {
        this.mCurrentGroMoreBean = bean;
    }

    @Override
    public void groMoreDataFailReport(List<DnGroMoreBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        groMoreBatchReport(DnEventType.REQUEST_MEDIATION_FAIL, beans);
    }

    @Override
    public void groMoreDataSuccessReport(List<DnGroMoreBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        for (DnGroMoreBean bean : beans) {
            adReport(DnEventType.REQUEST_MEDIATION_SUCCESS, bean);
        }
    }

    @Override
    public void optDataReport(String jsonData, int amount) {
        adReportOpt(jsonData, amount);
    }

    @Override
    public void platFormAdError(Object o, int platFormType, int waterfallRequestType, int errCode, String errMsg) {
        DnLogUtils.dProxy("DnTemplateProxyListener: platFormAdError code: " + errCode + " errMsg " + errMsg);
        checkBeanByPlatFormType(o, platFormType);
        adReport(waterfallRequestType == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL, errMsg);
        waterfallStart(waterfallRequestType, errCode, errMsg);
    }

    @Override
    public void platFormAdStart(Object o, int platFormType) {
        checkBeanByPlatFormType(o, platFormType);
        adReport(DnEventType.REQUEST, "");
    }

    @Override
    public void platFormAdSuccess(Object o, int platFormType) {
        checkBeanByPlatFormType(o, platFormType);
        adReport(DnEventType.REQUEST_SUCCESS, "");
        waterfallSuccess();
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

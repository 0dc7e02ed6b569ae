/*
 * Wraps a client draw-feed listener so that each ad platform's request progress is reported and
 * loaded ads reach the client wrapped in proxies. The platform callbacks store the source bean
 * through the base class and then report. The GroMore callbacks report per bean or in one batch,
 * and also set the bean used by material reports. The constructor never starts the base countdown
 * and countDownOver does nothing, so isTimeOut stays false unless startCountDown is called.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

public class DnDrawFeedAdProxyListener extends DnBaseProxyListener implements ObvaDexAdNative.DrawFeedAdListener , DnProxyPostDataListener{


    public ObvaDexAdNative.DrawFeedAdListener mDrawFeedAdListener;
    public String TAG = DnDrawFeedAdProxyListener.class.getSimpleName();


    public DnDrawFeedAdProxyListener(ObvaDexAdNative.DrawFeedAdListener drawFeedAdListener, String positionId, DnAdListener waterFall) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_DRAW, positionId, waterFall);
        mDrawFeedAdListener = drawFeedAdListener;
    }

    @Override
    public void groMoreDataFailReport(List<DnGroMoreBean> groMoreList) {
        // A null or empty list produces no report at all.
        if (groMoreList == null || groMoreList.size() == 0) {
            return;
        }
        groMoreBatchReport(DnEventType.REQUEST_MEDIATION_FAIL, groMoreList);
    }

    @Override
    public void groMoreDataSuccessReport(List<DnGroMoreBean> groMoreList) {
        if (groMoreList == null || groMoreList.size() == 0) {
            return;
        }
        // Each successful GroMore bean gets its own report, whereas failures go out as a single
        // batch.
        for (DnGroMoreBean groMoreBean : groMoreList) {
            adReport(DnEventType.REQUEST_MEDIATION_SUCCESS, groMoreBean);
        }
    }

    @Override
    public void groMoreCurrentAd(DnGroMoreBean groMoreBean) {
        mCurrentGroMoreBean = groMoreBean;
    }

    @Override
    public void optDataReport(String optMaterial, int type) {
        DnLogUtils.dProxy(TAG +": optDataReport : " + type);
        adReportOpt(optMaterial, type);
    }

    @Override
    public void countDownOver() {

    }

    @Override
    public void platFormAdError(Object data, int platForm, int step, int errCode, String errMsg) {
        DnLogUtils.dProxy(TAG +": platFormAdError");
        // A step-1 error reaches the waterfall listener before the bean is stored and the failure
        // is reported. Step 1 maps to REQUEST_FAIL, and any other step maps to SHOW_FAIL.
        waterfallStart(step, errCode, errMsg);
        checkBeanByPlatFormType(data, platForm);
        adReport(step == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL, errMsg);
    }

    @Override
    public void platFormAdStart(Object data, int platForm) {
        DnLogUtils.dProxy(TAG +": platFormAdStart");
        checkBeanByPlatFormType(data, platForm);
        adReport(DnEventType.REQUEST, "");
    }

    @Override
    public void platFormAdSuccess(Object data, int platForm) {
        // The waterfall listener hears of success before the bean is stored and the success is
        // reported.
        waterfallSuccess();
        checkBeanByPlatFormType(data, platForm);
        adReport(DnEventType.REQUEST_SUCCESS, "");

    }

    @Override
    public void onAdError(int errCode, String errInfo) {
        if (mDrawFeedAdListener != null) {
            mDrawFeedAdListener.onAdError(errCode, errInfo);
        }
    }

    @Override
    public void onAdLoad(List<ObvaDexExpressDrawFeedAd> drawFeedAdList, int platFormType) {
        DnLogUtils.dProxy(TAG +": onAdLoad ");
        // Results that arrive after a timeout are dropped without notifying the client.
        if (isTimeOut) {
            return;
        }
        if (drawFeedAdList != null) {
            cancelCountDown();
            List<ObvaDexExpressDrawFeedAd> drawFeedADs = new ArrayList<>(drawFeedAdList.size());
            for (ObvaDexExpressDrawFeedAd drawFeedAd : drawFeedAdList) {
                // Each ad is wrapped in a proxy built with this position id and no waterfall
                // listener, so the client receives proxies rather than the platform's own objects.
                drawFeedADs.add(new DnExpressDrawFeedAdProxyListener(drawFeedAd, mPositionId, null));
            }
            mDrawFeedAdListener.onAdLoad(drawFeedADs, platFormType);
        } else {
            mDrawFeedAdListener.onAdLoad(null, platFormType);
        }
    }
}

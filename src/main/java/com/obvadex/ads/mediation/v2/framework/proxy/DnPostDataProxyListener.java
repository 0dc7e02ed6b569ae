/*
 * Turns adapter reports into event reports for the banner, template and reward video proxies, and
 * drives the waterfall. Each report that carries a bean first passes it to checkBeanByPlatFormType
 * and then sends one event. A start sends REQUEST; a success sends REQUEST_SUCCESS and calls
 * waterfallSuccess; an error sends a fail event and calls waterfallStart.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.util.List;

/**
 * The adapter reports shared by the banner, template and reward video proxies: each is reported
 * as a DnEventType; a request failure goes on to the waterfall, a request success ends it.
 */
public abstract class DnPostDataProxyListener extends DnBaseProxyListener implements DnProxyPostDataListener {

    public DnPostDataProxyListener(DnPlaceAttribute placeAttribute, String positionId, DnAdListener listener) {
        super(placeAttribute, positionId, listener);
    }

    @Override
    public void groMoreCurrentAd(DnGroMoreBean bean) {
        // Kept in the inherited mCurrentGroMoreBean; nothing else happens.
        this.mCurrentGroMoreBean = bean;
    }

    @Override
    public void groMoreDataFailReport(List<DnGroMoreBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        // Failures go out as one batch report, while the successes below are sent one bean at a
        // time.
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
        DnLogUtils.dProxy(getClass().getSimpleName() + ": platFormAdError code: " + errCode + " errMsg " + errMsg);
        checkBeanByPlatFormType(o, platFormType);
        // Step 1 is a load failure and maps to REQUEST_FAIL; any other step, such as 2 at show
        // time, maps to SHOW_FAIL.
        adReport(waterfallRequestType == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL, errMsg);
        // The same step value goes on to waterfallStart, along with the code and message.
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
}

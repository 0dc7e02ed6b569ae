/*
 * Adapters call platFormAdStart when a request begins, then platFormAdSuccess or platFormAdError;
 * DnPostDataProxyListener turns each of these into an event report.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;

import java.util.List;

/**
 * Reports from an adapter to its proxy. platFormType: 0 own/aggregate bean, 1 network DataBean,
 * 2 GroMore aggregate; step 1 = load failure (the waterfall goes on), 2 = failure at show time.
 */
public interface DnProxyPostDataListener {
    void platFormAdStart(Object data, int platFormType);

    void platFormAdSuccess(Object data, int platFormType);

    void platFormAdError(Object data, int platFormType, int step, int code, String msg);

    void optDataReport(String json, int type);

    void groMoreCurrentAd(DnGroMoreBean bean);

    /**
     * In DnPostDataProxyListener both list reports ignore a null or empty list.
     */
    void groMoreDataFailReport(List<DnGroMoreBean> beans);

    void groMoreDataSuccessReport(List<DnGroMoreBean> beans);
}

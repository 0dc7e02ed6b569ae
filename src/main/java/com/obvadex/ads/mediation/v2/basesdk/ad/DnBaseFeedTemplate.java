/*
 * Loads a feed template ad through FeedTemplateLoader, renders its first result and passes the
 * rendered view to the caller. loadAndShowTemplateAd stores the aggregate, position id and size,
 * reports the start and starts the loader. On load success the first template gets a listener and
 * is rendered. Success is counted only when rendering succeeds, while a load failure or a render
 * failure reports a platform error and then calls tempError. Click, close and exposure callbacks
 * from the rendered template go to the base class temp methods.
 */
package com.obvadex.ads.mediation.v2.basesdk.ad;

import android.app.Activity;
import android.view.View;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseFeedTemp;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseFeedTemplateListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.obvadex.ads.mediation.v2.mix.loader.FeedTemplateLoader;

import java.util.ArrayList;
import java.util.List;

public class DnBaseFeedTemplate extends DnBaseTemplateAd {
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.Floor mBaseFloor;
    public DnAdSdkBean.Aggregate mAggregate;

    @Override
    public void loadAndShowTemplateAd(Activity activity, ObvaDexAD obvaDexAD, Object adParamsObject, DnTemplateProxyListener templateListener) {
        mDnAdSdkBean = (DnAdSdkBean) adParamsObject;
        mAggregate = mDnAdSdkBean.aggregate;
        mBaseFloor = mDnAdSdkBean.baseFloor;
        // The floor id is stored on the shared aggregate, so every later platFormAd report made
        // with mAggregate carries it.
        mAggregate.baseId = mBaseFloor.id;
        // Kept on the instance because the exposure callback reads mCodeId after this method has
        // returned.
        this.mCodeId = obvaDexAD.getPositionId();
        // The size is cast to int, so a fractional width such as 320.7 becomes 320 before it
        // reaches the loader.
        mAdWidth = (int) obvaDexAD.getExpressViewWidth();
        mAdHeight = (int) obvaDexAD.getExpressViewHeight();
        platFormAdStart(templateListener, mAggregate, 0);
        FeedTemplateLoader feedTemplateLoader = new FeedTemplateLoader(activity, mAdWidth, mAdHeight, mDnAdSdkBean, obvaDexAD.getPositionId(), new DnBaseFeedTemplateListener() {
            @Override
            public void onLoadFail(int errCode, String errMsg) {
                StringUtils.logConcat("DnSdk BaseSdk FeedTemplate load fail：", errMsg);
                platFormAdError(templateListener, mAggregate, 0, 1, errCode, errMsg);
                tempError(errCode, errMsg, templateListener);
            }

            @Override
            public void onLoadSuccess(List<DnBaseFeedTemp> dnBaseFeedTemp) {
                // Only the first template is used. If it is null, no render starts and nothing
                // more is sent to templateListener.
                DnBaseFeedTemp dnBase = dnBaseFeedTemp.get(0);
                if (dnBase != null) {
                    dnBase.setTemplateListener(new DnBaseFeedTemp.FeedTemplateListener() {
                        @Override
                        public void onAdClick() {
                            DnLogUtils.dPrint("DnSdk BaseSdk FeedTemplateonAdClick");
                            tempClick(templateListener);
                        }

                        @Override
                        public void onAdClose() {
                            DnLogUtils.dPrint("DnSdk BaseSdk FeedTemplate onAdClose");
                            tempClose(templateListener);
                        }

                        @Override
                        public void onAdExposure() {
                            DnLogUtils.dPrint("DnSdk BaseSdk FeedTemplate onAdExposure");
                            // Exposure first reports a status built from the position id, the
                            // aggregate's app id and request id, and the fixed type values. It
                            // then sends the exposure event.
                            DnUnionBean dnUnionBean = new DnUnionBean();
                            dnUnionBean.setPositionId(mCodeId);
                            dnUnionBean.setAppId(mAggregate.groMoreAppId);
                            dnUnionBean.setCurrentPostionId(mCodeId);
                            dnUnionBean.setReqId(mAggregate.reqId);
                            dnUnionBean.setPlatFormType("5");
                            dnUnionBean.setUnionPlatFormId("99");
                            tempStatus(templateListener, dnUnionBean, 10);
                            tempExposure(templateListener);
                        }

                        @Override
                        public void onRenderFail(int errorCode, String errorMsg) {
                            DnLogUtils.dPrint("DnSdk BaseSdk FeedTemplate onRenderFail");
                            platFormAdError(templateListener, mAggregate, 0, 1, errorCode, errorMsg);
                            tempError(errorCode, errorMsg, templateListener);
                        }

                        @Override
                        public void onRenderSuccess(View view, int t) {
                            DnLogUtils.dPrint("DnSdk BaseSdk FeedTemplate onRenderSuccess");
                            // Success is reported here rather than in onLoadSuccess, so a template
                            // that loads but fails to render is counted only as an error.
                            platFormAdSuccess(templateListener, mAggregate, 0);
                            ArrayList<View> list = new ArrayList<>();
                            list.add(view);
                            if (templateListener != null) {
                                templateListener.onAdLoad(list);
                            }
                        }
                    });
                    // render is called after the listener is set, so render results reach the
                    // callbacks above.
                    dnBase.render();
                }
            }
        });
        feedTemplateLoader.load();
    }

}

/*
 * Loads a splash ad from the Ks ad SDK and puts its view into the host container in the same flow.
 * loadAndShowSplashAd prepares ids through initDnData, reports the start, checks and parses the
 * position id, initializes the SDK and sends the request. The load callback builds the view,
 * attaches it, and then reports success and load. Interaction callbacks forward clicks, show,
 * exposure, dismissal and display errors to the proxy listener. The base-class flag mIsHaveError
 * decides whether an onError is the first load failure or a later second-stage error.
 */
package com.obvadex.ads.mediation.v2.ks.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

public class DnKsSplash extends DnBaseSplashAd {

    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD adView, Object viewGroup, DnSplashProxyListener dnSplashProxyListener) {

        // Fills mDataBean, mPositionId, mAppId and the other ids that every report and the request
        // read, so it must run before anything else.
        initDnData(activity, adView, viewGroup);
        //广告开始
        platFormAdStart(dnSplashProxyListener, mDataBean, 1);
        //判断是否填充广告位id
        if (TextUtils.isEmpty(mPositionId)) {
            //上报广告错误信息到服务器
            platFormAdError(dnSplashProxyListener, mDataBean, 1, 1, 10009, "广告ID为空");
            // With no position id the method stops after the error report, and no SDK request is
            // sent.
            return;
        }
        // If parsing fails, for example on "12a", only the stack trace is printed, and the scene
        // is built with position 0.
        long posId = 0;
        try {
            posId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The SDK is initialized with mAppId before every request.
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);
        KsScene scene = new KsScene.Builder(posId)
                .needShowMiniWindow(false)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            //广告加载失败回调
            @Override
            public void onError(int code, String msg) {
                DnLogUtils.dPrint("DnSdk KS SplashAd load fail，errMsg:" + msg + "errCode" + code);
                // Only mIsHaveError is checked here. The first onError is always a first-stage
                // load failure, even if the view is already attached. Every later one goes to the
                // else branch.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    //上报广告错误信息到服务器
                    platFormAdError(dnSplashProxyListener, mDataBean, 1, 1, code, msg);
                }else {
                    //上报二阶段广告渲染或显示信息到服务器
                    platFormAdError(dnSplashProxyListener, mDataBean, 1, 2, code, msg);
                    // Here the second-stage platform report goes out before splashError.
                    splashError(dnSplashProxyListener,code,msg);
                }
            }

            //广告请求结果回调
            @Override
            public void onRequestResult(int adNumber) {
                StringUtils.logConcatInt("DnSdk KS SplashAd  request ad num:", adNumber);
            }

            //广告加载成功回调
            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                //开屏广告view获取
                View ksView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    //广告点击事件
                    @Override
                    public void onAdClicked() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd  click event");
                        //点击事件上报
                        splashClick(dnSplashProxyListener);
                    }

                    //广告关闭回调
                    @Override
                    public void onAdShowEnd() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd dismiss event");
                        splashDismissed(dnSplashProxyListener);
                    }

                    //广告显示异常回调
                    @Override
                    public void onAdShowError(int code, String extra) {
                        StringUtils.logConcat("DnSdk KS SplashAd  load fail， errMsg:", extra);
                        //上报二阶段广告渲染或显示信息到服务器
                        platFormAdError(dnSplashProxyListener, mDataBean, 1, 2, code, extra);
                        // Display errors skip the flag check and are always sent as second-stage
                        // reports, followed by splashError.
                        splashError(dnSplashProxyListener, code, extra);
                    }

                    //广告展示回调
                    @Override
                    public void onAdShowStart() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd show event time is:" + System.currentTimeMillis());
                        // Builds the status record with mCodeId as the position id and mPositionId
                        // as the current position id.
                        DnUnionBean item = new DnUnionBean();
                        item.setPositionId(mCodeId);
                        item.setAppId(mAppId);
                        item.setCurrentPostionId(mPositionId);
                        item.setReqId(mReqid);
                        item.setPlatFormType("" + 1);
                        item.setUnionPlatFormId("" + 7);
                        // The status record is sent before the show and exposure reports, in that
                        // order.
                        splashStatus(dnSplashProxyListener,item, 10);
                        //广告展示上报
                        splashShow(dnSplashProxyListener);
                        //广告曝光上报
                        splashExposure(dnSplashProxyListener);
                    }

                    //下载提示框取消回调
                    @Override
                    public void onDownloadTipsDialogCancel() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd downloadTipsDialogCancel");
                    }

                    //下载提示框关闭回调
                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd downloadTipsDialogDismiss");
                    }

                    //下载提示框显示回调
                    @Override
                    public void onDownloadTipsDialogShow() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd downloadTipsDialogShow");
                    }

                    //跳过广告回调
                    @Override
                    public void onSkippedAd() {
                        DnLogUtils.dPrint("DnSdk KS SplashAd dismisss event");
                        // A skip reports the same dismissal as onAdShowEnd.
                        splashDismissed(dnSplashProxyListener);
                    }
                });
                // MATCH_PARENT sizing lets the ad fill the host container it joins on the next
                // lines.
                ksView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Emptying the container first leaves the ad as its only child. The view is
                // attached as soon as it loads, before success is reported.
                mObvaDexAd.getView().removeAllViews();
                mObvaDexAd.getView().addView(ksView);
                //上报广告成功信息到服务器
                platFormAdSuccess(dnSplashProxyListener, mDataBean, 1);
                //开屏广告拉取成功
                splashAdLoad(dnSplashProxyListener);
            }
        });
    }
}

/*
 * Preloads a splash ad from the Ks ad SDK into a detached view, and attaches that view to the host
 * container only when show() is called. loadSplashAd reads ids through initDnData, reports the
 * start, initializes the SDK and sends the request. The load callback builds mKsView and reports
 * success; show() later swaps that view into mObvaDexAd's container. The base-class flags
 * mIsHaveError and mIsHaveShow decide whether an error counts as a first-stage load failure or a
 * second-stage error. show() uses the view stored by the load callback, so it has to come after a
 * successful load.
 */
package com.obvadex.ads.mediation.v2.ks.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

public class DnKsPreLoadSplash extends DnBasePreloadSplashAd {

    /**
     * Holds the splash view built in onSplashScreenAdLoad. It stays null until an ad loads, and
     * show() adds it to the container.
     */
    public View mKsView;
    /**
     * 预加载开屏广告，加载完成后由 show() 展示
     * @param activity
     * @param adView
     * @param viewGroup
     * @param dnSplashPreLoadProxyListener
     */
    @Override
    public void loadSplashAd(Activity activity, ObvaDexAD adView, Object viewGroup, DnSplashPreLoadProxyListener dnSplashPreLoadProxyListener) {

        // Must run first, because it fills mDataBean, mPositionId, mAppId and the other ids that
        // every later report and the request read.
        initDnData(activity, adView, viewGroup);
        //广告开始
        platFormAdStart(dnSplashPreLoadProxyListener, mDataBean, 1);
        //判断是否填充广告位id
        if (TextUtils.isEmpty(mPositionId)) {
            //上报广告错误信息到服务器
            platFormAdError(dnSplashPreLoadProxyListener, mDataBean, 1, 1, 10009, "广告ID为空");
            // An empty position id ends the call after one error report, so no SDK request is
            // made.
            return;
        }
        // A non-numeric id such as "abc" only prints the stack trace and leaves posId at 0, and
        // the request is still sent with 0.
        long posId = 0;
        try {
            posId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The SDK is initialized with the app id from initDnData before every request, so the load
        // manager below is ready.
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);
        KsScene scene = new KsScene.Builder(posId)
                .needShowMiniWindow(false)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            //广告加载失败回调
            @Override
            public void onError(int code, String msg) {
                DnLogUtils.dPrint("DnSdk KS SplashPreLoadAd load fail，errMsg:" + msg + "errCode" + code);
                // Only the first error before any show or click counts as a load failure.
                // mIsHaveShow is set as soon as the ad loads, so any later error takes the else
                // branch and is reported as a second-stage error.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    //上报广告错误信息到服务器
                    platFormAdError(dnSplashPreLoadProxyListener, mDataBean, 1, 1, code, msg);
                }else {
                    //开屏广告拉取成功后的异常上报二阶段
                    splashError(dnSplashPreLoadProxyListener,code, msg);
                    //上报二阶段广告渲染或显示信息到服务器
                    platFormAdError(dnSplashPreLoadProxyListener, mDataBean, 1, 2, code, msg);
                }
            }

            //广告请求结果回调
            @Override
            public void onRequestResult(int adNumber) {
                StringUtils.logConcatInt("DnSdk KS SplashPreLoadAd  request ad num:", adNumber);
            }

            //广告加载成功回调
            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                //开屏广告View获取
                mKsView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    //广告点击事件
                    @Override
                    public void onAdClicked() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd  click event");
                        // Setting the show flag on click means a later onError is not reported as
                        // a first-stage failure.
                        mIsHaveShow = true;
                        //点击事件上报
                        splashClick(dnSplashPreLoadProxyListener);
                    }

                    //广告关闭回调
                    @Override
                    public void onAdShowEnd() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd dismiss event");
                        // onSkippedAd reports the same dismissal, so both ways of ending the
                        // splash reach splashDismissed.
                        splashDismissed(dnSplashPreLoadProxyListener);
                    }

                    //广告显示异常回调
                    @Override
                    public void onAdShowError(int code, String extra) {
                        // This path ignores both flags: it always sends the second-stage platform
                        // error first and then splashError.
                        StringUtils.logConcat("DnSdk KS SplashPreloadAd  load fail， errMsg:", extra);
                        //上报二阶段广告渲染或显示信息到服务器
                        platFormAdError(dnSplashPreLoadProxyListener, mDataBean, 1, 2, code, extra);
                        //开屏广告拉取成功后的异常上报二阶段
                        splashError(dnSplashPreLoadProxyListener, code, extra);
                    }

                    //广告展示回调
                    @Override
                    public void onAdShowStart() {
                        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk KS SplashPreloadAd show event time is:"));
                        mIsHaveShow = true;
                        // Builds the status record. mCodeId goes in as the position id and
                        // mPositionId as the current position id, and both type fields are strings
                        // built from int literals.
                        DnUnionBean item = new DnUnionBean();
                        item.setPositionId(mCodeId);
                        item.setAppId(mAppId);
                        item.setCurrentPostionId(mPositionId);
                        item.setReqId(mReqid);
                        item.setPlatFormType("" + 1);
                        item.setUnionPlatFormId("" + 7);
                        // The status record goes out first, then the show report, then the
                        // exposure report.
                        splashStatus(dnSplashPreLoadProxyListener,item, 10);
                        //广告展示上报
                        splashShow(dnSplashPreLoadProxyListener);
                        //广告曝光上报
                        splashExposure(dnSplashPreLoadProxyListener);
                    }

                    //下载提示框取消回调
                    @Override
                    public void onDownloadTipsDialogCancel() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd downloadTipsDialogCancel");
                    }

                    //下载提示框关闭回调
                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd downloadTipsDialogDismiss");
                    }

                    //下载提示框显示回调
                    @Override
                    public void onDownloadTipsDialogShow() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd downloadTipsDialogShow");
                    }

                    //跳过广告回调
                    @Override
                    public void onSkippedAd() {
                        DnLogUtils.dPrint("DnSdk KS SplashPreloadAd dismisss event");
                        splashDismissed(dnSplashPreLoadProxyListener);
                    }
                });
                // The flag is set at load time, not at display time, so from here on onError takes
                // the second-stage branch even if show() is never called.
                mIsHaveShow = true;
                // MATCH_PARENT sizing makes the view fill whatever container show() later adds it
                // to.
                mKsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                //预拉返回时上报广告成功信息到服务器
                platFormAdSuccess(dnSplashPreLoadProxyListener, mDataBean, 1);

                //开屏广告拉取成功
                splashAdLoad(dnSplashPreLoadProxyListener);
            }
        });
    }

    @Override
    public void show() {
        DnLogUtils.dPrint("DnSdk KS SplashPreLoadAd call show method");

        // Clearing the container first leaves the splash view as its only child. mKsView must
        // already be set by the load callback.
        mObvaDexAd.getView().removeAllViews();
        mObvaDexAd.getView().addView(mKsView);
    }
}

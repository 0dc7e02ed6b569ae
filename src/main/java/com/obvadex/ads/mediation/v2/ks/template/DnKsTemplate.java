/*
 * Loads one Kuaishou feed ad through KsAdSDK for a template slot and passes its rendered view to
 * the proxy listener. The method reports the start to the base class, checks and parses the
 * position id, initializes the SDK, then asks asynchronously for a single config feed ad. Results
 * go back through inherited reporting helpers (platFormAdStart, platFormAdError, platFormAdSuccess
 * and the temp* calls). The inherited mIsHaveError flag decides whether a failure is treated as
 * the first one or a later one.
 */
package com.obvadex.ads.mediation.v2.ks.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class DnKsTemplate extends DnBaseTemplateAd {

    @Override
    public void loadAndShowTemplateAd(Activity activity, final ObvaDexAD mAdSdkBean, Object mObject, final DnTemplateProxyListener dnTemplateProxyListener) {
        initDnData(activity,mAdSdkBean,mObject);
        platFormAdStart(dnTemplateProxyListener,mDataBean,1);
        // A null or empty id stops the load with error 10009 before the SDK is touched; a
        // non-numeric id instead falls through with positionId left at 0.
        if (TextUtils.isEmpty(mPositionId)) {
            platFormAdError(dnTemplateProxyListener, mDataBean, 1, 1, 10009,"广告ID为空");
            return;
        }
        long positionId = 0;
        try {
            positionId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The SDK is initialized with mAppId on every load, before getLoadManager is used.
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);

        // adNum(1) requests one ad, and only the first list element is used below.
        KsScene scene = new KsScene.Builder(positionId)
                .adNum(1)
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                StringUtils.logConcat("DnSdk KS FeedTemplate  load fail，errMsg", s);
                // The first failure seen by this instance reports the platform error with stage
                // value 1 only; any later failure reports with value 2 and also calls tempError.
                if (!mIsHaveError){
                    mIsHaveError = true;
                    platFormAdError(dnTemplateProxyListener,mDataBean,1,1,i,s);
                }else {
                    platFormAdError(dnTemplateProxyListener,mDataBean,1,2,i,s);
                    tempError(i,s,dnTemplateProxyListener);
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                if (list.size()>0){
                    platFormAdSuccess(dnTemplateProxyListener,mDataBean,1);
                    //获取到拉取数据
                    KsFeedAd ksFeedAd = list.get(0);
                    // Sound and data-flow autostart are both disabled for the video before the
                    // view is built.
                    KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)//关闭声音
                            .dataFlowAutoStart(false)
                            .build();
                    ksFeedAd.setVideoPlayConfig(videoPlayConfig);
                    //设置交互监听
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            DnLogUtils.dPrint("DnSdk KS FeedTemplate click event");
                            tempClick(dnTemplateProxyListener);
                        }

                        @Override
                        public void onAdShow() {
                            DnLogUtils.dPrint("DnSdk KS FeedTemplate exposure event");
                            // On exposure a DnUnionBean is filled from the inherited ids and fixed
                            // platform codes, then sent with status 10 before the exposure
                            // callback.
                            DnUnionBean bean = new DnUnionBean();
                            bean.setPositionId(mCodeId);
                            bean.setAppId(mAppId);
                            bean.setCurrentPostionId(mPositionId);
                            bean.setReqId(mReqid);
                            bean.setPlatFormType("1");
                            bean.setUnionPlatFormId("7");
                            tempStatus(dnTemplateProxyListener, bean, 10);
                            tempExposure(dnTemplateProxyListener);
                        }

                        @Override
                        public void onDislikeClicked() {
                            DnLogUtils.dPrint("DnSdk KS FeedTemplate close event");
                            tempClose(dnTemplateProxyListener);
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            DnLogUtils.dPrint("DnSdk KS FeedTemplate onDownloadTipsDialogShow event");
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            DnLogUtils.dPrint("DnSdk KS FeedTemplate onDownloadTipsDialogDismiss event");
                        }
                    });
                    // The view is built with the activity from the outer call and wrapped in a
                    // one-element list for onAdLoad; a null listener receives nothing.
                    View mFeedView = ksFeedAd.getFeedView(activity);
                    ArrayList<View> mViewList = new ArrayList<>();
                    mViewList.add(mFeedView);
                    DnTemplateProxyListener mDnTemplateProxyLisetner = dnTemplateProxyListener;
                    if (mDnTemplateProxyLisetner != null) {
                        mDnTemplateProxyLisetner.onAdLoad(mViewList);
                    }
                }else {
                    DnLogUtils.dPrint("DnSdk KS FeedTemplate load fail，errMsg : ad list is null");
                    // An empty list is reported as error 10003 only if no error was recorded yet;
                    // otherwise it is dropped without any callback.
                    if (!mIsHaveError){
                        mIsHaveError = true;
                        platFormAdError(dnTemplateProxyListener,mDataBean,1,1,10003,"SDK服务器返回的数据列表数据为空!");
                        tempError(10003,"SDK服务器返回的数据列表数据为空!",dnTemplateProxyListener);
                    }
                }
            }
        });
    }
}

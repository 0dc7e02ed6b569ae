/*
 * Loads one native express (template) feed ad through the GroMore mediation SDK, renders it and
 * reports each stage to a DnTemplateProxyListener. loadAndShowTemplateAd fills inherited state,
 * reports the start and initialises the SDK. It then calls loadAd at once if the SDK config is
 * already loaded; otherwise it waits for mSettingConfigCallback. loadAd keeps the first returned
 * ad, and showAd attaches the dislike, express and video listeners before calling render. On a
 * successful render the express view goes to the listener. The first exposure resolves the serving
 * network and eCPM through obtainGroMoreParams, and every terminal path ends in
 * unregisterConfigCallback and destroy.
 */
package com.obvadex.ads.mediation.v2.gromore.template;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.obvadex.ads.mediation.v2.gromore.util.DnGroMoreReportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on inherited state such as mActivity, mAppId, mPositionId, mAdWidth, mAdHeight and the
 * mIsHaveError and mIsHaveShow flags, which initGroMoreData prepares before any load starts.
 */
public class DnGroMoreTemplate extends DnBaseTemplateAd {
    /**
     * Created anew in each loadAd call; failure handling also reads it for its ad load info list
     * and for reporting.
     */
    public GMUnifiedNativeAd mTttUnifiedNativeAd;
    /**
     * Stays null until onAdLoaded receives a non-empty list, so destroy and obtainGroMoreParams
     * both check for null before using it.
     */
    public GMNativeAd mTtNativeAd;
    /**
     * Every callback below reads this field rather than a parameter, so it must hold the listener
     * before any SDK callback can fire.
     */
    public DnTemplateProxyListener mDnTemplateProxyListener;

    public GMDislikeCallback mGMGmDislikeCallback;
    public GMNativeExpressAdListener mGMNativeExpressAdListener;
    public GMVideoListener mGMGmVideoListener;
    /**
     * Registered only when the SDK config has not loaded yet; it posts loadAd to the global
     * handler so the load runs on that handler's thread instead of inside the SDK callback.
     */
    public GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            DnLogUtils.dPrint("DnSdk GroMore FeedTemplate start load ad，load ad in config callback ");
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    };

    @ Override
    public void loadAndShowTemplateAd(Activity activity, ObvaDexAD obvaDexAD, Object feedTemplateAdView, DnTemplateProxyListener dnTemplateProxyListener) {
        // Set first because the start report and all later callbacks use this field.
        mDnTemplateProxyListener = dnTemplateProxyListener;
        initGroMoreData(activity, obvaDexAD, feedTemplateAdView);
        platFormAdStart(mDnTemplateProxyListener, mAggregate, 2);
        DnLogUtils.dPrint("DnSdk GroMore FeedTemplate Ad ");
        // The SDK must be initialised with the app id before configLoadSuccess is queried.
        GMAdManagerHolder.init(mActivity, mAppId);
        // If the config is ready the ad loads now; otherwise loading is deferred until configLoad
        // fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            DnLogUtils.dPrint("DnSdk GroMore FeedTemplate configLoadSuccess and load ad");
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        mTttUnifiedNativeAd = new GMUnifiedNativeAd(mActivity, mPositionId);

        // Asks for exactly one ad sized mAdWidth by mAdHeight; only ads.get(0) is ever used.
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder().setAdStyleType(1).setImageAdSize(mAdWidth, mAdHeight).setAdCount(1)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇配置
                .build();
        mTttUnifiedNativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty or null list counts as a load failure with code 10003, but it is
                // reported only when no earlier error was recorded, and showAd is skipped.
                if (ads == null || ads.isEmpty()) {
                    DnLogUtils.dPrint("DnSdk GroMore FeedTemplate load fail,reason ad list is null!");
                    if (!mIsHaveError) {
                        mIsHaveError = true;
                        platFormAdError(mDnTemplateProxyListener, mAggregate, 2, 1, 10003, "GroMore信息流模板广告获取到的list为null");
                    }
                    return;
                }
                // Success is reported as soon as the ad arrives; whether rendering works is
                // reported later through the express listener.
                platFormAdSuccess(mDnTemplateProxyListener, mAggregate, 2);
                mTtNativeAd = ads.get(0);
                showAd();
                DnGroMoreReportUtils.templateLoadFail(mTttUnifiedNativeAd, mDnTemplateProxyListener);
            }

            //加载失败回调
            @Override
            public void onAdLoadedFail(AdError adError) {
                // Falls back to code 0 and an empty message when the SDK passes no error object.
                int errCode = 0;
                String errorMsg = "";
                if (adError != null) {
                    errCode = adError.code;
                    errorMsg = adError.message;
                }
                DnLogUtils.e(StringUtils.buildFromString("DnSdk GroMore FeedTemplate load fail，errCode : ").append(errCode)
                        .append(", errMsg").append(errorMsg).toString());
                if (mTttUnifiedNativeAd != null) {
                    DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore FeedTemplateAd loadFail union info: ")
                            .append(mTttUnifiedNativeAd.getAdLoadInfoList()).toString());
                }
                // The first failure is reported with level 1 and sent to the report utility; any
                // later failure is reported with level 2 and also passed to tempError. For
                // example, a second load failure after an empty list produces platFormAdError(...,
                // 2, 2, code, msg) followed by tempError.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(mDnTemplateProxyListener, mAggregate, 2, 1, errCode, errorMsg);
                    DnGroMoreReportUtils.templateLoadFail(mTttUnifiedNativeAd, mDnTemplateProxyListener);
                } else {
                    platFormAdError(mDnTemplateProxyListener, mAggregate, 2, 2, errCode, errorMsg);
                    tempError(errCode, errorMsg, mDnTemplateProxyListener);
                }
                // Cleanup is shared with the render failure and dislike paths; destroy does
                // nothing when no ad was ever obtained.
                unregisterConfigCallback();
                destroy();
            }
        });
    }

    /**
     * 回收
     */
    private void destroy() {
        // The guard covers load failures that happen before any ad was assigned.
        if (mTtNativeAd != null) {
            mTtNativeAd.destroy();
        }
    }

    /**
     * Requires mTtNativeAd to be non-null; the only caller is onAdLoaded, right after it assigns
     * the first ad.
     */
    private void showAd() {
        //设置关闭广告的回调
        if (mTtNativeAd.hasDislike()) {
            DnLogUtils.d("DnSdk GroMore FeedTemplate exist dislike");
            mGMGmDislikeCallback = new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int i, @Nullable String s) {
                    DnLogUtils.d("DnSdk GroMore FeedTemplate close event select option: " + s);
                    // When the user picks a dislike option, the close is reported and the ad is
                    // torn down in the same way as after a failure.
                    tempClose(mDnTemplateProxyListener);
                    unregisterConfigCallback();
                    destroy();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            };
            mTtNativeAd.setDislikeCallback(mActivity, mGMGmDislikeCallback);
        }
        //设置点击监听回调
        mGMNativeExpressAdListener = new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate click event");
                tempClick(mDnTemplateProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate exposure event");
                // mIsHaveShow makes the status, show and exposure reports happen once, however
                // many times onAdShow fires.
                if (!mIsHaveShow) {
                    mIsHaveShow = true;
                    // Must run before the DnUnionBean is built, because it fills mCurrentEcpm,
                    // mCurrentUnionPositionId and mCurrentPlatFormId; if getShowEcpm returns null,
                    // those fields keep their prior values.
                    obtainGroMoreParams();
                    DnUnionBean unionBean = new DnUnionBean();
                    unionBean.setPositionId(mCodeId);
                    unionBean.setAppId(mAppId);
                    unionBean.setGroMorePostionId(mPositionId);
                    unionBean.setCurrentEcpm(mCurrentEcpm);
                    unionBean.setCurrentPostionId(mCurrentUnionPositionId);
                    unionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    unionBean.setReqId(mReqid);
                    unionBean.setPlatFormType("2");
                    // Status 10, carrying the resolved union data, is sent before the show and
                    // exposure events.
                    tempStatus(mDnTemplateProxyListener, unionBean, 10);
                    tempShow(mDnTemplateProxyListener);
                    tempExposure(mDnTemplateProxyListener);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int errCode) {
                StringUtils.logConcat("DnSdk GroMore FeedTemplate renderFail, errMsg: ", msg);
                // Render failures bypass the mIsHaveError gate and are always reported at level 2
                // together with tempError.
                platFormAdError(mDnTemplateProxyListener, mAggregate, 2, 2, errCode, msg);
                tempError(errCode, msg, mDnTemplateProxyListener);
                unregisterConfigCallback();
                destroy();
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate renderSuccess");
                // The single express view is wrapped in a list because onAdLoad takes a list of
                // views.
                List<View> arrayList = new ArrayList();
                arrayList.add(mTtNativeAd.getExpressView());
                if (mDnTemplateProxyListener != null) {
                    mDnTemplateProxyListener.onAdLoad(arrayList);
                }
            }
        };
        mTtNativeAd.setNativeAdListener(mGMNativeExpressAdListener);
        //设置视频播放相关的回调
        mGMGmVideoListener = new GMVideoListener() {
            @Override
            public void onVideoStart() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate VideoStart");
            }

            @Override
            public void onVideoPause() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate onVideoPause");
            }

            @Override
            public void onVideoResume() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate VideoResume");
            }

            @Override
            public void onVideoCompleted() {
                DnLogUtils.dPrint("DnSdk GroMore FeedTemplate VideoCompleted");
            }

            @Override
            public void onVideoError(AdError adError) {
                // A video error is reported but does not destroy the ad or unregister the
                // callback.
                int errCode = adError.code;
                String errorMsg = adError.message;
                StringUtils.logConcat("DnSdk GroMore FeedTemplate VideoError, errMsg:", errorMsg);
                platFormAdError(mDnTemplateProxyListener, mAggregate, 2, 2, errCode, errorMsg);
                tempError(errCode, errorMsg, mDnTemplateProxyListener);
            }
        };
        mTtNativeAd.setVideoListener(mGMGmVideoListener);
        //调用render开始渲染广告
        mTtNativeAd.render();
    }

    /**
     * Reads the winning network's eCPM, position id and name from the shown ad, maps the name to a
     * numeric platform id and forwards the result to the listener.
     */
    private void obtainGroMoreParams() {
        if (mTtNativeAd != null) {
            GMAdEcpmInfo gmAdEcpmInfo = mTtNativeAd.getShowEcpm();
            if (gmAdEcpmInfo == null) {
                return;
            }
            mCurrentEcpm = gmAdEcpmInfo.getPreEcpm();
            mCurrentUnionPositionId = gmAdEcpmInfo.getAdNetworkRitId();
            // Concatenating with an empty string turns a null name into the text "null", so the
            // switch below cannot throw a NullPointerException.
            mCurrentPlatFormName = gmAdEcpmInfo.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk GroMore FeedTemplate mCurrentPlatFormName: ").append(mCurrentPlatFormName)
                    .append("   positionId：").append(mCurrentUnionPositionId).append("   currentECPM: ")
                    .append(mCurrentEcpm).toString());
            // Names not listed leave mCurrentPlatFormId unchanged; for example, "ks" yields 7,
            // while an unknown name keeps the previous id.
            switch (mCurrentPlatFormName) {
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                case "baidu":
                    mCurrentPlatFormId = 2;
                    break;
                case "ks":
                    mCurrentPlatFormId = 7;
                    break;
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "klevin":
                    mCurrentPlatFormId = 22;
                    break;
                case "mintegral":
                    mCurrentPlatFormId = 19;
                    break;
                case "sigmob":
                    mCurrentPlatFormId = 18;
                    break;
            }
            // These checks against the global ids run after the switch, so a match overrides it; a
            // name equal to ylhAdnPlatFormId ends with id 30 whatever the switch set.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ksAdnPlatFormId)) {
                mCurrentPlatFormId = 32;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhFeedAdnPlatFormId)) {
                mCurrentPlatFormId = 34;
            }
            StringUtils.logInt(StringUtils.buildFromString("DnSdk GroMore FeedTemplate mCurrentPlatFormId: "), mCurrentPlatFormId);
            // Sends the resolved position id, eCPM and platform id to the listener before the
            // exposure reports in onAdShow.
            if (mDnTemplateProxyListener != null) {
                DnGroMoreBean groMoreBean = new DnGroMoreBean();
                groMoreBean.setPositionId(mCurrentUnionPositionId);
                groMoreBean.setEcpm(mCurrentEcpm);
                groMoreBean.setPlatFrom(mCurrentPlatFormId);
                mDnTemplateProxyListener.groMoreCurrentAd(groMoreBean);
            }
        }
    }

    /**
     * Called on every terminal path so that a pending config callback cannot start loadAd after
     * the ad has failed or been closed.
     */
    private void unregisterConfigCallback() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
    }
}

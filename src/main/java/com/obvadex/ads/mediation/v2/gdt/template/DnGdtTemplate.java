/*
 * Loads one template feed ad through NativeExpressAD and hands the rendered view to the caller's
 * proxy listener. loadAndShowTemplateAd sets up the base-class fields, reports a start and
 * initializes the SDK if needed. It then sends a single-ad request. The request's anonymous
 * listener drives every later step: load, an optional video preload, render, then exposure, click
 * and close. A video ad renders only once its video is cached, other ads render at once, and only
 * a successful render delivers the view through onAdLoad. The base-class flags mIsHaveShow and
 * mIsHaveError are shared across callbacks and decide how a no-ad error is reported.
 */
package com.obvadex.ads.mediation.v2.gdt.template;

import android.app.Activity;
import android.view.View;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnGDTInitUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇信息流模板广告
 */
public class DnGdtTemplate extends DnBaseTemplateAd {


    @Override
    public void loadAndShowTemplateAd(Activity activity, ObvaDexAD obvaDexAD, Object obj, final DnTemplateProxyListener mDnTemplateProxyListener) {
        // Runs before anything reads the base-class fields this method uses, such as mDataBean,
        // mAppId, mPositionId and the ad size.
        initDnData(activity, obvaDexAD, obj);
        platFormAdStart(mDnTemplateProxyListener, mDataBean, 1);
        // The shared singleton's flag gates initialization, so later loads skip initGDT once it is
        // set.
        if (!DnGDTInitUtils.getInstance().isAlreadInit) {
            DnGDTInitUtils.getInstance().initGDT(activity, mAppId);
        }
        // A zero size counts as unset: height 0 becomes -2 and width 0 becomes -1 before ADSize is
        // built, while a set value such as width 300 passes through unchanged.
        if (mAdHeight == 0) {
            mAdHeight = -2;
        }
        if (mAdWidth == 0) {
            mAdWidth = -1;
        }
        ADSize adSize = new ADSize(mAdWidth, mAdHeight);
        // The callbacks below run after this method returns; they reach the caller through the
        // captured final mDnTemplateProxyListener.
        NativeExpressAD expressAd = new NativeExpressAD(activity, adSize, mPositionId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate load success");
                // Only the first view is used, matching the single ad asked for by loadAD(1)
                // below.
                NativeExpressADView nativeExpressADView = list.get(0);
                // Pattern type 2 takes the video branch: it attaches a media listener and
                // preloads, so render waits for onVideoCached, while every other type renders
                // immediately in the else branch.
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    DnLogUtils.dPrint("DnSdk YLH FeedTemplate adtype is video");
                    nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {

                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoInit：");

                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoLoading");

                        }

                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate video cacheSuccess");
                            // Rendering here rather than in onADLoaded means a video ad's
                            // onRenderSuccess or onRenderFail fires only after its video is
                            // cached.
                            if (nativeExpressADView != null) {
                                nativeExpressADView.render();
                            }

                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoReady：");
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoStart：");

                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoPause");

                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoComplete");

                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk YLH FeedTemplate  onVideoError：").append(adError.getErrorMsg()).append(" :code ").append(adError.getErrorCode()).toString());
                            // A playback error is reported as error type 2 and also forwarded
                            // through tempError, the same pair used for a render failure.
                            platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 2, adError.getErrorCode(), adError.getErrorMsg());
                            tempError(adError.getErrorCode(), adError.getErrorMsg(), mDnTemplateProxyListener);

                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoPageOpen");

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                            DnLogUtils.dPrint("DnSdk YLH FeedTemplate  onVideoPageClose");

                        }
                    });
                    // Starts caching the video; completion comes back through onVideoCached above,
                    // which triggers render.
                    nativeExpressADView.preloadVideo();
                } else {
                    DnLogUtils.dPrint("DnSdk YLH FeedTemplate adType is image or txt");
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate renderFail");
                // A render failure has no SDK error, so fixed code 10006 and a fixed message are
                // reported instead.
                platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 2, 10006, "信息流模板广告渲染错误！");
                tempError(10006, "信息流模板广告渲染错误！", mDnTemplateProxyListener);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate renderSuccess");
                // Success is reported before the view is handed out; the list passed to onAdLoad
                // holds exactly this one view.
                platFormAdSuccess(mDnTemplateProxyListener, mDataBean, 1);
                ArrayList<View> views = new ArrayList<>();
                views.add(nativeExpressADView);
                if (mDnTemplateProxyListener != null) {
                    mDnTemplateProxyListener.onAdLoad(views);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate exposure event");
                // Once set, any later onNoAD takes the branch that also forwards the error through
                // tempError.
                mIsHaveShow = true;
                // The exposure record pairs the configured code id with the request position id
                // and request id; platform type "1" and union platform id "3" are fixed for this
                // adapter.
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setCurrentPostionId(mPositionId);
                dnUnionBean.setReqId(mReqid);
                dnUnionBean.setPlatFormType("1");
                dnUnionBean.setUnionPlatFormId("3");
                tempStatus(mDnTemplateProxyListener, dnUnionBean, 10);
                tempExposure(mDnTemplateProxyListener);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate click event");
                mIsHaveShow = true;
                tempClick(mDnTemplateProxyListener);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate close event");
                tempClose(mDnTemplateProxyListener);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                DnLogUtils.dPrint("DnSdk YLH FeedTemplate onADLeftApplication event");
            }

            @Override
            public void onNoAD(AdError adError) {
                // These defaults cover a null AdError, so the reporting calls below still receive
                // a code and message.
                int erroCode = 0;
                String erroMsg = "";
                if (adError != null) {
                    erroCode = adError.getErrorCode();
                    erroMsg = adError.getErrorMsg();
                }
                StringUtils.logConcat("DnSdk YLH FeedTemplate NoAD: ", erroMsg);
                // Only the first no-ad before any exposure or click sets mIsHaveError and reports
                // type 1 without tempError. For example, a second onNoAD with code 5 reports type
                // 2 with code 5 and also calls tempError, as does any no-ad after a show.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 1, erroCode, erroMsg);
                } else {
                    platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 2, erroCode, erroMsg);
                    tempError(erroCode, erroMsg, mDnTemplateProxyListener);
                }
            }
        });
        // The video option is set on the NativeExpressAD before loadAD is called; it gives
        // autoplay policy 0 with muted autoplay.
        expressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // Requests one ad; the result arrives later through the listener above, not as a return
        // value.
        expressAd.loadAD(1);
    }
}

/*
 * Loads and shows a reward video through ADSDK, and turns the SDK's callbacks into reporting calls
 * on the mediation framework's proxy listener. loadRewardVideo stores the proxy listener, fills
 * the base-class data and reports a platform start. It then makes sure the SDK is initialised,
 * using the optInitSuccess flag shared through DnGlobalVariableParams, before loadAd builds the
 * AdRequest and the callback listener. The callbacks use mIsHaveShow and mIsHaveError to tell
 * request failures from playback failures. show() reuses the stored request and listener, so it
 * does nothing until loadAd has assigned both.
 */
package com.obvadex.ads.mediation.v2.opt.reward;

import android.app.Activity;

import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptRewardVideo extends DnBaseRewardAd {

    /**
     * OPT激励视频
     */
    public RewardVideoAdListener mRewardVideoAdListener;
    /**
     * The request built in loadAd, kept so that show() hands the SDK the same request that was
     * loaded.
     */
    public AdRequest mAdRequest;

    /**
     * Receives every forwarded event; it is assigned before init or load starts, so any callback
     * can reach it.
     */
    public DnRewardVideoProxyListener mDnRewardVideoProxyListener;

    @Override
    public void loadRewardVideo(Activity activity, ObvaDexAD obvaDexAd, Object adParams, DnRewardVideoProxyListener mProxyListener) {
        // Assigned first because the init callbacks and the reward listener read this field rather
        // than the parameter.
        this.mDnRewardVideoProxyListener = mProxyListener;
        initDnData(activity, obvaDexAd, adParams);
        // Reports the start of this platform request before init or load, so the later success or
        // error report has a matching start.
        platFormAdStart(mDnRewardVideoProxyListener, mDataBean, 1);
        // The flag lives in a shared singleton, so after one successful init, later loads in any
        // instance go straight to loadAd.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("Opt RewardVideoAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int i, String s) {
                    // Only 11 and 12 pick their own label here; any other type, 17 included, is
                    // logged with the KS label.
                    if (mAdType == 11) {
                        StringUtils.logConcat("OptYLH RewardVideoAd initFail，errMsg:", s);
                    } else if (mAdType == 12) {
                        StringUtils.logConcat("OptCSJ RewardVideoAd initFail，errMsg:", s);
                    } else {
                        StringUtils.logConcat("OptKS RewardVideoAd initFail，errMsg:", s);
                    }
                    // Kept false so that the next load tries init again instead of loading on an
                    // uninitialised SDK.
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // loadAd is not called on this path, so mAdRequest stays null and a later
                    // show() does nothing.
                    platFormAdError(mDnRewardVideoProxyListener, mDataBean, 1, 1, i, s);
                }

                @Override
                public void initSuccess() {
                    if (mAdType == 11) {
                        DnLogUtils.dPrint("OptYLH RewardVideoAd initSuccess");
                    } else if (mAdType == 12) {
                        DnLogUtils.dPrint("OptCSJ RewardVideoAd initSuccess");
                    } else {
                        DnLogUtils.dPrint("OptKS RewardVideoAd initSuccess");
                    }
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    // Runs inside the callback, so the load starts whenever the SDK reports init
                    // success, not before loadRewardVideo returns.
                    loadAd();
                }
            });
        } else {
            loadAd();
        }
    }

    /**
     * 初始化完成之后，执行该方法
     */
    private void loadAd() {
        JSONArray jsonArray = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, mAdType, mReqid);
        String classType_adData = "";
        // A null ad-info array leaves the ad data as an empty string, so the builder is never
        // given null.
        if (jsonArray != null) {
            classType_adData = jsonArray.toString();
        }
        // Appending "" turns a null reward name into the text "null". The orientation comes from
        // the activity's current configuration, and the reward extra is always empty.
        mAdRequest = new AdRequest.Builder(mActivity).setAdData(classType_adData).setCodeId(mObvaDexAd.getPositionId()).setRewardAmount(mObvaDexAd.getRewardAmount()).setRewardName(mObvaDexAd.getRewardName() + "").setRewardUserID(mObvaDexAd.getUserID()).setRewardExtra("").setRewardOrientation(mActivity.getResources().getConfiguration().orientation).build();
        mRewardVideoAdListener = new RewardVideoAdListener() {
            @Override
            public void onAdClicked() {
                // A click counts as shown, so any later error is handled as a playback error and
                // not as a request failure.
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd  click event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  click event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  click event");
                }
                rewardVideoClick(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdDismissed() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd close event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  close event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  close event");
                }
                rewardVideoClose(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdError(AdError adError) {
                // If the SDK passes a null error, the report goes out with code 0 and an empty
                // message.
                int code = 0;
                String message = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    message = adError.getErrorMessage();
                }
                StringUtils.logConcat("Opt激励视频广告  发生了错误:", message);
                if (mAdType == 11) {
                    StringUtils.logConcat("OptYLH RewardVideoAd load fail，errMsg:", message);
                } else if (mAdType == 12) {
                    StringUtils.logConcat("OptCSJ RewardVideoAd  load fail，errMsg:", message);
                } else if (mAdType == 17) {
                    StringUtils.logConcat("OptKS RewardVideoAd  load fail，errMsg:", message);
                }
                //尚未展示且还没有进行过错误回调时视为请求错误，否则视为播放错误
                if (!mIsHaveError && !mIsHaveShow) {
                    // Set so that only the first error before any show is reported as a request
                    // failure. For example, two errors before show: the first goes out with stage
                    // 1, the second takes the else branch with stage 2 plus rewardVideoError.
                    mIsHaveError = true;
                    platFormAdError(mDnRewardVideoProxyListener, mDataBean, 1, 1, code, message);
                } else {
                    // Reached after any show-type event, or after an earlier request error, so the
                    // error is passed on to the proxy as well.
                    platFormAdError(mDnRewardVideoProxyListener, mDataBean, 1, 2, code, message);
                    rewardVideoError(code, message, mDnRewardVideoProxyListener);
                }
            }

            @Override
            public void onAdExposure() {
                mIsHaveShow = true;
                // A new bean is built on each exposure; for a type other than 11, 12 or 17 its
                // platform id stays unset.
                DnUnionBean dnUnionBean = new DnUnionBean();
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd  exposure event");
                    dnUnionBean.setUnionPlatFormId("3");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  exposure event");
                    dnUnionBean.setUnionPlatFormId("1");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  exposure event");
                    dnUnionBean.setUnionPlatFormId("7");
                }
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setCurrentPostionId(mPositionId);
                dnUnionBean.setReqId(mReqid);
                dnUnionBean.setPlatFormType("4");
                //曝光成功之后上报联盟展示状态
                rewardVideoStatus(mDnRewardVideoProxyListener, dnUnionBean, 10);
                // The union status is reported before the show event reaches the proxy.
                rewardVideoShow(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdLoaded() {
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd  AdLoaded");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  AdLoaded");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  AdLoaded");
                }
                // One load success is reported twice: once as the platform result and once as the
                // reward-video load event.
                platFormAdSuccess(mDnRewardVideoProxyListener, mDataBean, 1);
                rewardVideoLoad(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdReward() {
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd reward event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  reward event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  reward event");
                }
                // The reward is always passed on as verified; there is no check in this method.
                rewardVideoRewardVerify(true, mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdShow() {
                // Unlike onAdExposure, this only marks the ad as shown and logs; it reports
                // nothing to the proxy.
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd  show event");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  show event");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd  show event");
                }
            }

            @Override
            public void onAdStatus(int status, Object obj) {
                // Every status is logged before it is branched on; statuses other than 1000, 90
                // and 100 are ignored.
                StringUtils.logConcatInt("Opt RewardVideo onAdStatus AD_CACHEED:", status);
                if (status == 1000) {
                    if (mAdType == 11) {
                        DnLogUtils.dPrint("OptYLH RewardVideoAd cacheSuccess ");
                    } else if (mAdType == 12) {
                        DnLogUtils.dPrint("OptCSJ RewardVideoAd  cacheSuccess ");
                    } else if (mAdType == 17) {
                        DnLogUtils.dPrint("OptKS RewardVideoAd  cacheSuccess ");
                    }
                    // Status 1000 is treated as the cache-ready signal and forwarded as a cached
                    // event.
                    rewardVideoCached(mDnRewardVideoProxyListener);
                } else if (status == 90) {
                    // Display data is reported at most once per instance. A null obj leaves the
                    // flag unset, so a later status 90 that carries data can still report.
                    if (!mIsReportDisPlayData && mDnRewardVideoProxyListener != null) {
                        if (obj != null) {
                            DnLogUtils.dPrint("Opt RewardVideoAd disPlayData");
                            mIsReportDisPlayData = true;
                            mDnRewardVideoProxyListener.optDataReport(obj.toString(), 1);
                        }
                    }
                } else if (status == 100) {
                    // Click data follows the same once-only rule as display data, but is reported
                    // with type 2 instead of 1.
                    if (!mIsReportClickData && mDnRewardVideoProxyListener != null && obj != null) {
                        DnLogUtils.dPrint("Opt RewardVideoAd clickData");
                        mIsReportClickData = true;
                        mDnRewardVideoProxyListener.optDataReport(obj.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdVideoCompleted() {
                // Completion also counts as shown, so errors after it are reported as playback
                // errors.
                mIsHaveShow = true;
                if (mAdType == 11) {
                    DnLogUtils.dPrint("OptYLH RewardVideoAd  VideoCompleted");
                } else if (mAdType == 12) {
                    DnLogUtils.dPrint("OptCSJ RewardVideoAd  VideoCompleted");
                } else if (mAdType == 17) {
                    DnLogUtils.dPrint("OptKS RewardVideoAd VideoCompleted");
                }
                rewardVideoComplete(mDnRewardVideoProxyListener);
            }
        };
        // The same listener object is later passed to showRewardVideoAd, so load and playback
        // events arrive through these callbacks.
        ADSDK.loadRewardVideoAdData(mAdRequest, mRewardVideoAdListener);
    }

    /**
     * 广告展示
     */
    @Override
    public void show() {
        if (mAdType == 11) {
            DnLogUtils.dPrint("call OptYLH RewardVideoAd show method");
        } else if (mAdType == 12) {
            DnLogUtils.dPrint("call OptCSJ RewardVideoAd show method");
        } else if (mAdType == 17) {
            DnLogUtils.dPrint("call OptKS RewardVideoAd show 方法");
        }
        // Both are assigned only in loadAd, so calling show() before a load, or after a failed
        // init, silently does nothing.
        if (mAdRequest != null && mRewardVideoAdListener != null) {
            ADSDK.showRewardVideoAd(mAdRequest, mRewardVideoAdListener);
        }
    }
}

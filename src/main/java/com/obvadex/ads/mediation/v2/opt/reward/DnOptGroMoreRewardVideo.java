/*
 * Loads and shows a rewarded video through the ad SDK and reports each stage of its life to the
 * proxy listener. loadRewardVideo stores the listener, sets up the request data, and then runs the
 * SDK's init step if the shared init flag is still false. Only after that does it call loadAd.
 * loadAd builds the request and one callback listener, and keeps both in fields so that show() can
 * reuse them. Status callbacks keep the GMRewardAd instance. obtainGroMoreParams reads the winning
 * network's ECPM and position from that instance before click, exposure and display reports.
 */
package com.obvadex.ads.mediation.v2.opt.reward;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.media.optimize.StringUtils;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/**
 * @desc 激励视频 对接GroMore SDK
 */
public class DnOptGroMoreRewardVideo extends DnBaseRewardAd {
    //GroMore AD
    public AdRequest mAdRequest;
    /**
     * Created in loadAd and handed to both the load call and the show call, so the SDK routes
     * callbacks from both calls into the same handlers.
     */
    public RewardVideoAdListener mRewardVideoAdListener;
    /**
     * Set only when a status callback carries a GMRewardAd object. show() refuses to display while
     * this is null, and obtainGroMoreParams reads the ECPM from it.
     */
    public GMRewardAd mTTRewardAd;
    public DnRewardVideoProxyListener mDnRewardVideoProxyListener;
    /**
     * Built by the first obtainGroMoreParams call that has a listener. Because it stays non-null
     * afterwards, groMoreCurrentAd is sent to the listener at most once per instance.
     */
    public DnGroMoreBean mDnGroMoreBean;

    /**
     * @param mActivity          Activity
     * @param mObvaDexAd          ObvaDexAd
     * @param mDnAdParams        DnAdParams
     * @param dnRewardVideoProxyListener
     */
    @Override
    public void loadRewardVideo(Activity mActivity, ObvaDexAD mObvaDexAd, Object mDnAdParams,
                                DnRewardVideoProxyListener dnRewardVideoProxyListener) {
        // The listener is stored before anything else because the init callbacks and the ad
        // callbacks read this field, not the parameter.
        this.mDnRewardVideoProxyListener = dnRewardVideoProxyListener;
        //初始化GroMore对象
        initGroMoreData(mActivity, mObvaDexAd, mDnAdParams);
        // The start is reported before init or loading, so an init failure below is still paired
        // with a start report.
        platFormAdStart(mDnRewardVideoProxyListener, mAggregate, 2);
        //判断是否初始化
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore RewardVideoAd not init, need call init method again");
            // If init succeeds, it sets the shared flag and stores the global data before loadAd
            // runs. If init fails, it reports the error and loads nothing. The flag stays false in
            // that case, so the next load call tries init again.
            ADSDK.init(this.mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd initSuccess");
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    //GroMore SDK启动成功，将相关参数存储
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }

                @Override
                public void initFailed(int errCode, String errMsg) {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd initFail：" + errMsg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 1, errCode, errMsg);
                }
            });
        } else {
            //GroMore SDK已经启动成功
            loadAd();
        }
    }

    /**
     * SDK真正请求视频广告
     */
    private void loadAd() {
        // When no report data can be built, the request carries an empty string as its ad data
        // instead of failing.
        JSONArray optReportData = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, 30, mReqid);
        String strData = "";
        if (optReportData != null) {
            strData = optReportData.toString();
        }
        // The reward name is concatenated onto an empty string, so a null name becomes the text
        // "null". The orientation is read from the activity's current configuration at load time,
        // not at show time.
        mAdRequest = new AdRequest.Builder(mActivity).setAdData(strData).setCodeId(mObvaDexAd.getPositionId())
                .setRewardAmount(mObvaDexAd.getRewardAmount())
                .setRewardName("" + mObvaDexAd.getRewardName())
                .setRewardUserID(mObvaDexAd.getUserID())
                .setRewardExtra("")
                .setRewardOrientation(mActivity.getResources().getConfiguration().orientation).build();
        mRewardVideoAdListener = new RewardVideoAdListener() {
            @Override
            public void onAdError(AdError error) {
                // These defaults let a null error still be reported, with code 0 and an empty
                // message.
                int errCode = 0;
                String errMsg = "";
                if (null != error) {
                    errCode = error.getErrorCode();
                    errMsg = error.getErrorMessage();
                }
                StringUtils.logConcat("OptGroMore RewardVideoAd  loadfail，errMsg:", errMsg);
                // The first error, seen before any show event, is recorded through mIsHaveError
                // and reported with argument 1 only. Any later error, or any error after a show,
                // is reported with argument 2 and also goes to rewardVideoError. For example, two
                // load errors in a row produce one plain report and then one full error report.
                if (mIsHaveError || mIsHaveShow) {
                    //错误回调
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 2, errCode, errMsg);
                    rewardVideoError(errCode, errMsg, mDnRewardVideoProxyListener);
                } else {
                    mIsHaveError = true;
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 1, errCode, errMsg);
                }
            }

            @Override
            public void onAdShow() {
                //视频广告展示
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  show event");
            }

            @Override
            public void onAdStatus(int code, Object o) {
                StringUtils.logConcatInt("OptGroMore RewardVideoAd onAdStatus code:", code);
                // The logged "cache success" status keeps the ad instance when one is supplied. It
                // reports success and the cached state even if the object is not a GMRewardAd.
                if (code == 1000) {
                    //判断是否请求，请回的是不是GroMore的实例
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd cache success");
                    if (null != o && o instanceof GMRewardAd) {
                        mTTRewardAd = (GMRewardAd) o;
                    }
                    //广告缓存成功
                    platFormAdSuccess(mDnRewardVideoProxyListener, mAggregate, 2);
                    rewardVideoCached(mDnRewardVideoProxyListener);
                } else if (code == 10) {
                    StringUtils.logConcatInt("OptGroMore RewardVideoAd load fail,code:", code);
                    // The load-fail reporting runs only when the status object is a GMRewardAd, so
                    // a failure status carrying any other object is just logged.
                    if (null != o && o instanceof GMRewardAd) {
                        mTTRewardAd = (GMRewardAd) o;
                        //根据广告视频的状态，进行广告上报
                        DnOptReportUtils.rewardVideoLoadFail(mTTRewardAd, mDnRewardVideoProxyListener);
                        if (mTTRewardAd != null) {
                            DnLogUtils.e(StringUtils.buildFromString("OptGroMore RewardVideoAd load fail union Info: ").append(mTTRewardAd.getAdLoadInfoList()).toString());
                        }
                    }

                } else if (code == 20) {
                    StringUtils.logConcatInt("OptGroMore RewardVideoAd  load success，code:", code);
                    if (null != o && o instanceof GMRewardAd) {
                        mTTRewardAd = (GMRewardAd) o;
                        DnOptReportUtils.rewardVideoLoadFail(mTTRewardAd, mDnRewardVideoProxyListener);
                    }
                } else if (code == 90) {
                    //展示计费上报
                    if (!mIsReportDisPlayData && mDnRewardVideoProxyListener != null && null != o) {
                        DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore RewardVideoAd disPlayData,object: ").append(o.toString()).toString());
                        mIsReportDisPlayData = true;
                        obtainGroMoreParams();
                        mDnRewardVideoProxyListener.optDataReport(o.toString(), 1);
                    }
                } else if (code == 100) {
                    //点击计费上报
                    if (!mIsReportClickData && mDnRewardVideoProxyListener != null && null != o) {
                        DnLogUtils.dPrint(StringUtils.buildFromString("OptGroMore RewardVideoAd clickData,object: ").append(o.toString()).toString());
                        mIsReportClickData = true;
                        mDnRewardVideoProxyListener.optDataReport(o.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                //视频广告的点击
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  click event");
                obtainGroMoreParams();
                rewardVideoClick(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdDismissed() {
                //视频广告的关闭
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  close event");
                rewardVideoClose(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdReward() {
                //视频广告的奖励
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  reward event");
                rewardVideoRewardVerify(true, mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdExposure() {
                //视频广告的曝光
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  exposure event");
                mIsHaveShow = true;
                // The ECPM, position and platform fields are refreshed first, so the union bean
                // built next carries the winning network's values rather than stale ones.
                obtainGroMoreParams();
                //激励视频展示成功上报
                DnUnionBean dnUnionBean = new DnUnionBean();
                dnUnionBean.setPositionId(mCodeId);
                dnUnionBean.setAppId(mAppId);
                dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                dnUnionBean.setGroMorePostionId(mPositionId);
                dnUnionBean.setReqId(mReqid);
                dnUnionBean.setPlatFormType("3");
                dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                // The status report goes out before rewardVideoShow, so the listener gets the
                // union details ahead of the show event.
                rewardVideoStatus(mDnRewardVideoProxyListener, dnUnionBean, 10);
                DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentEcpm：" + mCurrentEcpm);
                DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                rewardVideoShow(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdVideoCompleted() {
                //视频广告的播放完成
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd VideoCompleted");
                rewardVideoComplete(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdLoaded() {
                //视频广告素材加载到内存的回调
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  AdLoaded");
                //激励视频缓存成功上报
                rewardVideoLoad(mDnRewardVideoProxyListener);
            }
        };
        //SDK负责缓存广告数据
        ADSDK.loadRewardVideoAdData(mAdRequest, mRewardVideoAdListener);

    }

    @Override
    public void show() {
        DnLogUtils.dPrint("OptGroMore RewardVideoAd call show method");
        // The ad is displayed only after a status callback has stored the ad instance. Calling
        // show earlier just logs a message.
        if (null != mAdRequest && null != mRewardVideoAdListener && null != mTTRewardAd) {
            //展示视频广告
            ADSDK.showRewardVideoAd(mAdRequest, mRewardVideoAdListener);
        } else {
            DnLogUtils.dPrint("OptGroMore RewardVideoAd show error: mTTRewardAd is null, please wait preload success`");
        }
        // This check is scheduled even when the ad was not displayed. If no show-type callback has
        // set mIsHaveShow within fifteen seconds, error 10001 is reported through both error
        // paths.
        DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mIsHaveShow) {
                    String msg = "调用GroMore SDK Show方法后，十五秒之内SDK没有返回给回调!";
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 2, 10001, msg);
                    rewardVideoError(10001, msg, mDnRewardVideoProxyListener);
                }
            }
        }, 15 * 1000);
    }

    /**
     * 获取GroMore 中的相关参数
     */
    private void obtainGroMoreParams() {
        // Nothing changes when no ad instance is held, or when the SDK returns no ECPM info for
        // the current show.
        if (null != mTTRewardAd) {
            GMAdEcpmInfo groMoreCurrentAd = mTTRewardAd.getShowEcpm();
            if (groMoreCurrentAd == null) {
                return;
            }
            mCurrentUnionPositionId = groMoreCurrentAd.getAdNetworkRitId();
            mCurrentEcpm = groMoreCurrentAd.getPreEcpm();
            // Appending an empty string turns a null platform name into the text "null", which
            // matches no case below and keeps the switch from getting null.
            mCurrentPlatFormName = groMoreCurrentAd.getAdNetworkPlatformName() + "";
            DnLogUtils.dPrint(StringUtils.buildFromString("GroMore RewardVideoAd mCurrentPlatFormName:").append(mCurrentPlatFormName).append("，")
                .append("currentECPM:").append(mCurrentEcpm).append(", mCurrentUnionPositionId: ").append(mCurrentUnionPositionId)
                .toString());
            // A name outside the six cases leaves mCurrentPlatFormId at its previous value.
            switch (mCurrentPlatFormName) {
                case "baidu":
                    mCurrentPlatFormId = 2;
                    break;
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "ks":
                    mCurrentPlatFormId = 7;
                    break;
                case "sigmob":
                    mCurrentPlatFormId = 18;
                    break;
                case "mintegral":
                    mCurrentPlatFormId = 19;
                    break;
                default:
                    break;
            }
            // These comparisons run after the switch and override it. For example, if the name
            // matched the case that sets 3 and also equals ylhAdnPlatFormId, the final id is 30.
            // Only the first matching global id applies.
            if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId)) {
                mCurrentPlatFormId = 30;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().zkAdnPlatFormId)) {
                mCurrentPlatFormId = 0;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().bdAdnPlatFormId)) {
                mCurrentPlatFormId = 31;
            } else if (mCurrentPlatFormName.equals(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId)) {
                mCurrentPlatFormId = 35;
            }
            StringUtils.logInt(StringUtils.buildFromString("mCurrentPlatFormId: "), mCurrentPlatFormId);
            // The current ad is reported only once, when a listener is present. Later calls still
            // update the fields above but do not report again.
            if (null != mDnRewardVideoProxyListener && null == mDnGroMoreBean) {
                mDnGroMoreBean = new DnGroMoreBean();
                mDnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                mDnGroMoreBean.setEcpm(mCurrentEcpm);
                mDnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                DnLogUtils.dPrint("OptGroMore RewardVideoAd groMoreCurrentAd listener before");
                mDnRewardVideoProxyListener.groMoreCurrentAd(mDnGroMoreBean);
                DnLogUtils.dPrint("OptGroMore RewardVideoAd groMoreCurrentAd listener after");
            }
        }
    }

}

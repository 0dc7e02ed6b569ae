/*
 * Runs one ad request for a position from start to finish. checkUserId stores the activity,
 * request object and ad type, then fetches the SDK config. On success requestAd asks the server
 * for the position's configuration and keeps the network entries, aggregate settings, base floor
 * and safety settings in fields. loadUnionAd then picks a path by mediation type. For OBVADEX it
 * takes the next network entry, builds the matching adapter by reflection and lets callDnAdShow
 * load it; for GROMORE and OPT_GROMORE a single method both builds and loads the adapter with the
 * aggregate settings. Adapters get the proxy listener that matches mAdType, and failures found
 * here go out through onErrorListener, while subclasses handle config and request failures, the
 * base SDK fallback and the reward captcha step.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;
import android.text.TextUtils;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DensityUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.common.utils.TaskExecutor;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnDrawFeedAdProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnPlaceAttribute;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.obvadex.ads.mediation.v2.mix.report.AdReporter;
import com.obvadex.ads.mediation.v2.mix.report.AdRequester;
import com.obvadex.ads.mediation.v2.safe.init.DnSafeInit;

import java.util.List;

/**
 * 获取广告ID，后续业务逻辑处理
 **/
public abstract class DnBaseHelper {

    /**
     * Values that a network entry's interstitialVersion is compared against in getCsjAd to choose
     * between two interstitial adapter classes. A value equal to neither selects no class, and the
     * interstitial adapter field keeps whatever it held before.
     */
    public static final String TYPE_1 = "PLACE_ATTRIBUTE_INTERSTITIAL_V1";
    public static final String TYPE_2 = "PLACE_ATTRIBUTE_INTERSTITIAL_V2";

    /**
     * Ad format code set by checkUserId. Going by the case comments: 1 splash, 2 preloaded splash,
     * 3 reward video, 4 banner, 5 feed template, 6 self-rendered feed, 7 interstitial, 8 draw
     * feed, 9 preloaded interstitial, 10 full-screen interstitial. A value outside these still
     * sends the server request, but it matches no case in the load or error switches, so no
     * adapter loads and onErrorListener reports nothing.
     */
    public int mAdType;
    public String mPositionId;
    /**
     * Copied from the aggregate in requestAd's success callback. When the response has no
     * aggregate it keeps its previous value, which is null on the first request, and loadUnionAd
     * then reports an error.
     */
    public String mMediationType;            //聚合类型
    /**
     * Used as the code in every onErrorListener callback. Nothing in this class assigns it, so it
     * stays 0 unless a subclass sets it.
     */
    public int mErrorCode;                   //错误码回调
    /**
     * Reported by loadUnionAd when the OBVADEX path has no network entries left and either the
     * response or its base floor is missing.
     */
    public String mErrorMsg;                 //错误信息回调
    public Activity mActivity;
    public ObvaDexAD mObvaDexAd;
    public DnAdSdkBean mDnAdSdkBean;
    public DnAdSdkBean.DataBean mDataBean;
    /**
     * Network entries for OBVADEX mode, taken from the response's data list. loadUnionAd uses up
     * one entry per attempt, so the list shrinks as retries go on.
     */
    public List<DnAdSdkBean.DataBean> mDataBeanList;
    /**
     * Aggregate settings from the response. The GROMORE and OPT_GROMORE adapters load with this
     * object instead of a network entry, and its groMoreAppId decides the route when there are no
     * network entries.
     */
    public DnAdSdkBean.Aggregate mAggregate;
    /**
     * Base floor from the response. The OBVADEX fallback to loadBaseAd happens only while this is
     * non-null.
     */
    public DnAdSdkBean.Floor mBaseFloor;
    /**
     * Safety settings from the response. The verify flag sends a reward request to
     * loadSafeVerifyCaptcha in place of the load, and the separate on flag starts the verify SDK
     * init.
     */
    public DnAdSdkBean.SafeVerify mSafeVerify;
    public AdReporter mDnReportUtils;

    /**
     * Listeners supplied by the caller. Only the one matching mAdType is handed to adapters and
     * used by onErrorListener, and requestAd's callback reads it, so it must be set before
     * checkUserId starts the request.
     */
    public DnSplashProxyListener mSplashProxyListener;
    public DnSplashPreLoadProxyListener mDnSplashPreLoadProxyListener;
    public DnRewardVideoProxyListener mDnRewardVideoProxyListener;
    public DnBannerProxyListener mDnBannerProxyListener;
    public DnFeedAdProxyListener mFeedAdProxyListener;
    public DnInterstitialProxyListener mDnInterstitialProxyListener;
    public DnInterstitialFullProxyListener mDnInterstitialFullProxyListener;
    public DnTemplateProxyListener mDnTemplateProxyListener;
    public DnDrawFeedAdProxyListener mDnDrawFeedAdProxyListener;

    /**
     * Adapter instances created by reflection for the current format. Formats 7 and 9 share
     * mDnBaseInterstitialAd and differ only in the mode argument, 1 or 2, passed at load time.
     */
    public DnBaseSplashAd mDnBaseSplashAd;
    public DnBasePreloadSplashAd mDnBasePreloadSplashAd;
    public DnBaseRewardAd mDnBaseRewardAd;
    public DnBaseFeedAd mDnBaseFeedAd;
    public DnBaseBannerAd mDnBaseBannerAd;
    public DnBaseInterstitialAd mDnBaseInterstitialAd;
    public DnBaseInterstitialFullAd mDnBaseInterstitialFullAd;
    public DnBaseTemplateAd mDnBaseTemplateAd;
    public DnBaseDrawAd mDnBaseDrawAd;

    public boolean preLoadSuccess = false;
    /**
     * Index into mDataBeanList used by loadUnionAd. At its default of 0 each attempt takes the
     * head of the list, and removing that entry moves the next one up. For example, with three
     * entries the attempts use the first, second and third entry in turn, and a fourth attempt
     * falls back to the base ad.
     */
    public int mListAdPosition = 0;


    /**
     * 检测用户ID相关
     * @param pActivity Activity实例，便于后续处理相关逻辑代码
     * @param pObvaDexAd 广告请求对象
     */
    public void checkUserId(Activity pActivity, ObvaDexAD pObvaDexAd, int pAdType) {
        // These fields are set before the config request because requestAd and every later step
        // read them from the fields rather than from parameters once the callback arrives.
        mPositionId = pObvaDexAd.getPositionId();
        mActivity = pActivity;
        mObvaDexAd = pObvaDexAd;
        mAdType = pAdType;
        // The ad request is made only when the config request succeeds. The string passed to
        // onSuccess is not used; the mediation type comes later from the ad response.
        AdRequester.requestConfig(pActivity, new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String pMediationType) {
                //进行广告请求的相关逻辑处理
                requestAd();
            }

            @Override
            public void onError(DnErrorInfo pErrorInfo) {
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk ad config request fail,errMsg is：").append(pErrorInfo.getMessage()).toString());
                // A config failure ends the flow here. intFail receives the error, requestAd is
                // not called, and no ad listener is called from this class.
                intFail(pErrorInfo);
            }
        });
    }

    /**
     * 广告类型分发
     */
    public void loadUnionAd() {
        // This is reached when the response had no aggregate. The message goes to the listener for
        // mAdType with code mErrorCode.
        if (mMediationType == null) {
            onErrorListener("联盟服务器返回的聚合类型为空,请检查是否选择聚合类型选项！");
            return;
        }
        //首先判断是自己的广告模式，还是聚合的方式
        if (mMediationType.equals("OBVADEX")) {
            // In ObvaDex mode each call takes the entry at mListAdPosition and then removes it from
            // the list, so calling loadUnionAd again tries the next network. mDataBeanList is the
            // same list object as mDnAdSdkBean.data, so that list shrinks too. mListAdPosition
            // must be less than the list size here.
            DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk call ObvaDex ad ,type : ").append(mMediationType).toString());
            //联盟list为空时，直接加载基础广告
            if (mDataBeanList == null || mDataBeanList.size() == 0) {
                // With no entries left, the fallback is the base SDK ad, which needs both the
                // response and its base floor. If either is missing, the stored mErrorMsg goes to
                // the listener instead.
                if (mDnAdSdkBean != null && mBaseFloor != null) {
                    loadBaseAd(mDnAdSdkBean);
                } else {
                    onErrorListener(mErrorMsg);
                }
                return;
            }
            //从默认处获取一个联盟广告ID
            mDataBean = mDataBeanList.get(mListAdPosition);
            //移除获取到的元素，重试时再取下一个
            mDataBeanList.remove(mListAdPosition);
        }
        // A mediation type other than the four cases below matches nothing, so this call neither
        // loads an ad nor reports an error to any listener.
        switch (mMediationType) {
            case "OBVADEX":
                // Appending an empty string turns a null platform into the text "null", so the
                // platform switch does not throw on it. That value, and any platform not listed
                // below, loads nothing and reports nothing, even though the entry has already been
                // removed from the list.
                String platForm = mDataBean.platform + "";
                DnLogUtils.dPrint("DnSdk begin to call ObvaDex Ad, platForm is：" + platForm);
                switch (platForm) {
                    case "CHUANSHANJIA": {
                        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk begin to call CSJ Ad, time is："));
                        // Format 6 is rejected before any adapter is created, using error code
                        // 10002. The feed listener is called here without a null check, so for
                        // this format it must be set.
                        if (mAdType == 6) {
                            DnLogUtils.dPrint("DnSdk CSJ Ad not support feed ad, errMsg：CSJ不支持自渲染信息流广告，请检查对应的配置选项！");
                            mFeedAdProxyListener.onAdError(10002, "CSJ不支持自渲染信息流广告，请检查对应的配置选项！");
                            // Returning here does not try the next network. The entry taken above
                            // is already gone from mDataBeanList, so a later loadUnionAd call
                            // starts with the following one.
                            return;
                        }

                        // In ObvaDex mode a getXxxAd method only creates the adapter for mAdType;
                        // callDnAdShow then loads it with mDataBean. If the getter has no case for
                        // the type, no field is assigned, and the null check in callDnAdShow
                        // decides whether anything loads.
                        getCsjAd();
                        callDnAdShow();
                        break;
                    }

                    // All three OPT_ platforms use the same adapter classes from getOptAd. Formats
                    // 5 and 6 are rejected first, and each rejection reports only if its listener
                    // is set.
                    case "OPT_CHUANSHANJIA":
                    case "OPT_YOULIANGHUI":
                    case "OPT_KUAISHOU":
                        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk begin to call Opt Ad , time is："));
                        if (mAdType == 5) {
                            DnLogUtils.dPrint("DnSdk Opt Ad not support FeedTemplate ad, errMsg：多牛Opt不支持信息流广告，请检查对应的配置选项！");
                            if (mDnTemplateProxyListener != null) {
                                mDnTemplateProxyListener.onAdError(10002, "多牛Opt不支持信息流广告，请检查对应的配置选项！");
                            }
                            return;
                        }
                        if (mAdType == 6) {
                            DnLogUtils.dPrint("DnSdk Opt Ad not support Feed ad, errMsg：多牛Opt不支持信息流广告，请检查对应的配置选项！");
                            if (mFeedAdProxyListener != null)
                                mFeedAdProxyListener.onAdError(10002, "多牛Opt不支持信息流广告，请检查对应的配置选项！");
                            return;
                        }
                        // getOptAd creates adapters only for formats 1, 2, 3, 4, 7 and 9. For 8
                        // and 10 it assigns nothing, so the outcome rests on what the adapter
                        // field already holds.
                        getOptAd();
                        callDnAdShow();
                        break;

                    case "YOULIANGHUI":
                        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk begin to call YLH Ad, time is："));
                        // No format is rejected up front for this platform. getYlhAd creates
                        // adapters for formats 1 to 7 and 9, leaving 8 and 10 without a new
                        // adapter.
                        getYlhAd();
                        callDnAdShow();
                        break;

                    case "KUAISHOU":
                        StringUtils.logTimestamp(StringUtils.buildFromString("DnSdk begin to call KS Ad, time is："));
                        // Banner, format 4, is rejected for this platform with error code 10002 on
                        // the banner listener, reported only when that listener is set.
                        if (mAdType == 4) {
                            DnLogUtils.dPrint("DnSdk KS Ad not support banner ad, errMsg：KS不支持Banner广告，请检查对应的配置选项！");
                            if (mDnBannerProxyListener != null)
                                mDnBannerProxyListener.onAdError(10002, "KS不支持Banner广告，请检查对应的配置选项！");
                            return;
                        }

                        // getKsAd covers every format except 4 and 10, and 4 has already been
                        // rejected above.
                        getKsAd();
                        callDnAdShow();
                        break;
                }
                break;

            case "GROMORE":
                // The GROMORE path does not read or change mDataBeanList, so no network entry is
                // used up. Format 6 is rejected with code 10002 on the feed listener without a
                // null check, so that listener must be set for this format.
                if (mAdType == 6) {
                    mFeedAdProxyListener.onAdError(10002, "Gromore不支持信息流自渲染广告，请检查对应的配置选项！");
                    return;
                }
                getAndCallGroMoreAd();
                break;

            case "OPT_GROMORE":
                //不支持信息流广告
                if (mAdType == 5) {
                    // Formats 5 and 6 are rejected here. Unlike the OPT_ platform cases, these
                    // listeners are called without a null check, so the one matching the format
                    // must be set.
                    DnLogUtils.dPrint("DnSdk OptGroMore Ad not support FeedTemplate ad, errMsg：优化Gromore不支持信息流广告，请检查对应的配置选项！");
                    mDnTemplateProxyListener.onAdError(10002, "优化Gromore不支持信息流广告，请检查对应的配置选项！");
                    return;
                }

                if (mAdType == 6) {
                    DnLogUtils.dPrint("DnSdk OptGroMore Ad not support Feed ad, errMsg：优化Gromore不支持信息流广告，请检查对应的配置选项！");
                    mFeedAdProxyListener.onAdError(10002, "优化Gromore不支持信息流广告，请检查对应的配置选项！");
                    return;
                }
                getAndCallOptGroMoreAd();
                break;

            // This literal is matched only when the server returns it. The error then goes through
            // onErrorListener with code mErrorCode like the other local failures.
            case "UNKNOWN_MEDIATION_TYPE":
                onErrorListener("联盟服务器返回的广告类型是UNKNOWN_MEDIATION_TYPE,请检查是否选择聚合类型选项！");
                break;
        }
    }

    /**
     * 调起广告SDk的方案
     */
    private void callDnAdShow() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to call ObvaDex Ad load method, mAdType is："), mAdType);
        // Loads the adapter that the platform getter prepared, passing the current network entry
        // and the listener for the format. Format 10 has no case here, so a full-screen
        // interstitial is not loaded on the OBVADEX path.
        switch (mAdType) {
            //开屏广告
            case 1:
                if (mDnBaseSplashAd != null)
                    mDnBaseSplashAd.loadAndShowSplashAd(mActivity, mObvaDexAd, mDataBean, mSplashProxyListener);
                break;
            //开屏预加载广告
            case 2:
                if (mDnBasePreloadSplashAd != null)
                    mDnBasePreloadSplashAd.loadSplashAd(mActivity, mObvaDexAd, mDataBean, mDnSplashPreLoadProxyListener);
                break;
            //激励广告
            case 3:
                if (mDnBaseRewardAd != null)
                    mDnBaseRewardAd.loadRewardVideo(mActivity, mObvaDexAd, mDataBean, mDnRewardVideoProxyListener);
                break;
            //Banner广告
            case 4:
                if (mDnBaseBannerAd != null)
                    mDnBaseBannerAd.loadAndShowBannerAd(mActivity, mObvaDexAd, mDataBean, mDnBannerProxyListener);
                break;
            //信息流自渲染广告
            case 6:
                if (mDnBaseFeedAd != null)
                    mDnBaseFeedAd.loadFeedAd(mActivity, mObvaDexAd, mDataBean, mFeedAdProxyListener);
                break;
            //插屏广告
            case 7:
                // Formats 7 and 9 both use the interstitial adapter. The fourth argument, 1 for
                // the plain request and 2 for the preloaded one, is the only difference between
                // them.
                if (mDnBaseInterstitialAd != null)
                    mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mDataBean, 1, mDnInterstitialProxyListener);
                break;
            //插屏预加载广告
            case 9:
                if (mDnBaseInterstitialAd != null)
                    mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mDataBean, 2, mDnInterstitialProxyListener);
                break;
            //信息流模板广告
            case 5:
                if (mDnBaseTemplateAd != null)
                    mDnBaseTemplateAd.loadAndShowTemplateAd(mActivity, mObvaDexAd, mDataBean, mDnTemplateProxyListener);
                break;
            //Draw信息流广告
            case 8:
                if (mDnBaseDrawAd != null)
                    mDnBaseDrawAd.loadDrawFeedAd(mActivity, mObvaDexAd, mDataBean, mDnDrawFeedAdProxyListener);
                break;
        }

    }


    /**
     * 获取并调用GMP对象
     * 反射获取适配器类的对象，并调用对应的广告方法
     */
    private void getAndCallGroMoreAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to groMore Ad, mAdType is："), mAdType);
        // Each case creates the adapter and loads it at once with mAggregate. There is no null
        // check, so the reflective lookup must return an instance. Formats 6 and 8 have no case: 6
        // is rejected in loadUnionAd, and 8 loads nothing and reports nothing.
        switch (mAdType) {
            //开屏广告
            case 1:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore splashAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.splash.DnGroMoreSplash");
                mDnBaseSplashAd.loadAndShowSplashAd(mActivity, mObvaDexAd, mAggregate, mSplashProxyListener);
                break;
            //开屏预加载广告
            case 2:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore splashAd preload, time is：").append(System.currentTimeMillis()).toString());
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.splash.DnGroMorePreLoadSplash");
                mDnBasePreloadSplashAd.loadSplashAd(mActivity, mObvaDexAd, mAggregate, mDnSplashPreLoadProxyListener);
                break;
            //激励广告
            case 3:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore rewardVideoAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.reward.DnGroMoreRewardVideo");
                mDnBaseRewardAd.loadRewardVideo(mActivity, mObvaDexAd, mAggregate, mDnRewardVideoProxyListener);
                break;
            //Banner广告
            case 4:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore bannerAd time is：").append(System.currentTimeMillis()).toString());
                mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.banner.DnGroMoreBanner");
                mDnBaseBannerAd.loadAndShowBannerAd(mActivity, mObvaDexAd, mAggregate, mDnBannerProxyListener);
                break;
            //插屏广告
            case 7:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore interstitialAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.interstitial.DnGroMoreInterstitial");
                mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mAggregate, 1, mDnInterstitialProxyListener);
                break;
            //插屏预加载广告
            case 9:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore interstitialAd preload, time is：").append(System.currentTimeMillis()).toString());
                // Same adapter class as format 7, created fresh, with mode argument 2 in place of
                // 1.
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.interstitial.DnGroMoreInterstitial");
                mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mAggregate, 2, mDnInterstitialProxyListener);
                break;

            //全屏插屏广告
            case 10:
                // Format 10 is handled only on the GROMORE and OPT_GROMORE paths, since
                // callDnAdShow has no case for it.
                mDnBaseInterstitialFullAd = (DnBaseInterstitialFullAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.interstitial.DnGroMoreInterstitialFull");
                mDnBaseInterstitialFullAd.loadInterstitialFullAd(mActivity, mObvaDexAd, mAggregate, mDnInterstitialFullProxyListener);
                break;

            //信息流模板广告
            case 5:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call GroMore FeedTemplateAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gromore.template.DnGroMoreTemplate");
                mDnBaseTemplateAd.loadAndShowTemplateAd(mActivity, mObvaDexAd, mAggregate, mDnTemplateProxyListener);
                break;


        }
    }

    /**
     * 获取并调用OPT_GMP对象
     * 反射获取适配器类的对象，并调用对应的广告方法
     */
    private void getAndCallOptGroMoreAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to optGroMore Ad, mAdType is："), mAdType);
        // Same pattern as getAndCallGroMoreAd, but with the opt adapter classes and no cases for
        // 5, 6 and 8. loadUnionAd rejects 5 and 6 before this point, so only 8 reaches here
        // without loading anything.
        switch (mAdType) {
            //开屏广告
            case 1:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore splashAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.splash.DnOptGroMoreSplash");
                mDnBaseSplashAd.loadAndShowSplashAd(mActivity, mObvaDexAd, mAggregate, mSplashProxyListener);
                break;
            //开屏预加载广告
            case 2:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore splashAd preload, time is：").append(System.currentTimeMillis()).toString());
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.splash.DnOptGroMorePreLoadSplash");
                mDnBasePreloadSplashAd.loadSplashAd(mActivity, mObvaDexAd, mAggregate, mDnSplashPreLoadProxyListener);
                break;
            //激励广告
            case 3:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore rewardVideoAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.reward.DnOptGroMoreRewardVideo");
                mDnBaseRewardAd.loadRewardVideo(mActivity, mObvaDexAd, mAggregate, mDnRewardVideoProxyListener);
                break;

            //Banner广告
            case 4:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore bannerAd time is：").append(System.currentTimeMillis()).toString());
                mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.banner.DnOptGroMoreBanner");
                mDnBaseBannerAd.loadAndShowBannerAd(mActivity, mObvaDexAd, mAggregate, mDnBannerProxyListener);
                break;

            //插屏广告
            case 7:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore interstitialAd, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.interstitial.DnOptGroMoreInterstitial");
                mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mAggregate, 1, mDnInterstitialProxyListener);
                break;

            //插屏预加载广告
            case 9:
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk begin to call OptGroMore interstitialAd preload, time is：").append(System.currentTimeMillis()).toString());
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.interstitial.DnOptGroMoreInterstitial");
                mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, mAggregate, 2, mDnInterstitialProxyListener);
                break;
            //全屏插屏广告
            case 10:
                mDnBaseInterstitialFullAd = (DnBaseInterstitialFullAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.interstitial.DnOptGroMoreInterstitialFull");
                mDnBaseInterstitialFullAd.loadInterstitialFullAd(mActivity, mObvaDexAd, mAggregate, mDnInterstitialFullProxyListener);
                break;

        }
    }

    /**
     * 获取ks对象
     * 根据广告类型，反射获取对应适配器类的对象
     */
    private void getKsAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to call Ks Ad, mAdType is："), mAdType);
        // Only creates and assigns the adapter; callDnAdShow loads it afterwards with the current
        // network entry. Formats 7 and 9 get the same interstitial class, and 4 and 10 fall to the
        // default with no assignment.
        switch (mAdType) {
            //开屏广告
            case 1:
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.splash.DnKsSplash");
                break;
            //开屏预加载广告
            case 2:
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.splash.DnKsPreLoadSplash");
                break;
            //激励广告
            case 3:
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.reward.DnKsRewardVideo");
                break;
            //插屏广告
            case 7:
            case 9:
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.interstitial.DnKsInterstitial");
                break;
            //信息流自渲染广告
            case 6:
                mDnBaseFeedAd = (DnBaseFeedAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.feed.DnKsFeed");
                break;
            //信息流模板广告
            case 5:
                mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.template.DnKsTemplate");
                break;
            //Draw信息流广告
            case 8:
                mDnBaseDrawAd = (DnBaseDrawAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.ks.draw.DnKsDrawFeed");
                break;
            default:
                break;
        }
    }

    /**
     * 获取opt对象
     * 根据广告类型，反射获取对应适配器类的对象
     */
    private void getOptAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to opt Ad, mAdType is："), mAdType);
        // These adapters come from the same opt packages as the OPT_GROMORE ones, but they load
        // with a network entry through callDnAdShow rather than with the aggregate.
        switch (mAdType) {
            //开屏广告
            case 1:
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.splash.DnOptSplash");
                break;
            //开屏预加载广告
            case 2:
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.splash.DnOptPreLoadSplash");
                break;
            //激励广告
            case 3:
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.reward.DnOptRewardVideo");
                break;

            //Banner广告
            case 4:
                mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.banner.DnOptBanner");
                break;
            //插屏广告
            case 7:
            case 9:
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.opt.interstitial.DnOptInterstitial");
                break;

        }
    }


    /**
     * 获取ylh对象
     * 根据广告类型，反射获取对应适配器类的对象
     */
    private void getYlhAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to ylh Ad, mAdType is："), mAdType);
        // Adapter classes for the YOULIANGHUI platform are taken from the gdt packages. Formats 8
        // and 10 have no case, so no field is assigned for them.
        switch (mAdType) {
            //开屏广告
            case 1:
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.splash.DnGdtSplash");
                break;
            //开屏预加载广告
            case 2:
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.splash.DnGdtPreLoadSplash");
                break;
            //激励广告
            case 3:
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.reward.DnGdtRewardVideo");
                break;

            //Banner广告
            case 4:
                mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.banner.DnGdtBanner");
                break;

            //插屏广告
            case 7:
            case 9:
                mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.interstitial.DnGdtInterstitial");
                break;
            //信息流自渲染广告
            case 6:
                mDnBaseFeedAd = (DnBaseFeedAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.feed.DnGdtFeed");
                break;
            //信息流模板广告
            case 5:
                mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.gdt.template.DnGdtTemplate");
                break;
        }
    }

    /**
     * 获取Csj对象
     * 根据广告类型，反射获取对应适配器类的对象
     */
    private void getCsjAd() {
        StringUtils.logInt(StringUtils.buildFromString("DnSdk begin to csj Ad, mAdType is："), mAdType);
        // Formats 6 and 10 have no case here. Format 6 is already rejected for this platform in
        // loadUnionAd, while 10 simply assigns nothing.
        switch (mAdType) {
            //开屏广告
            case 1:
                mDnBaseSplashAd = (DnBaseSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.splash.DnCsjSplash");
                break;
            //开屏预加载广告
            case 2:
                mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.splash.DnCsjPreLoadSplash");
                break;
            //激励广告
            case 3:
                mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.reward.DnCsjRewardVideo");
                break;

            //Banner广告
            case 4:
                mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.banner.DnCsjBanner");
                break;
            //插屏广告，按插屏版本选择实现
            case 7:
            case 9:
                // interstitialVersion must be non-null here, since equals is called on it. A value
                // equal to neither TYPE_1 nor TYPE_2 leaves mDnBaseInterstitialAd as it was, so
                // callDnAdShow loads the earlier adapter, or nothing if the field is null.
                String interstitialVersion = mDataBean.interstitialVersion;
                DnLogUtils.dPrint("DnSdk CSJ Interstitial Ad interstitialVersion:" + interstitialVersion);
                if (interstitialVersion.equals(TYPE_1)) {
                    mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.interstitial.DnCsjInterstitial");
                } else if (interstitialVersion.equals(TYPE_2)) {
                    mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.interstitial.DnCsjNewInterstitial");
                }
                break;
            //信息流模板广告
            case 5:
                mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.template.DnCsjTemplate");
                break;
            //Draw信息流广告
            case 8:
                mDnBaseDrawAd = (DnBaseDrawAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.csj.draw.DnCsjDrawFeed");
                break;

        }

    }

    /**
     * 调用DoNews load 失败时调用的回调方法
     */
    private void onErrorListener(String pErrMsg) {
        // Sends a locally detected failure to the listener for mAdType, with mErrorCode as the
        // code in every case. A null listener, or a type with no case, drops the error without any
        // callback.
        switch (mAdType) {
            case 1:
                if (mSplashProxyListener != null)
                    mSplashProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 2:
                if (mDnSplashPreLoadProxyListener != null)
                    mDnSplashPreLoadProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 3:
                if (mDnRewardVideoProxyListener != null)
                    mDnRewardVideoProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 4:
                if (mDnBannerProxyListener != null)
                    mDnBannerProxyListener.onAdError(mErrorCode, pErrMsg);
                break;

            // Both interstitial formats report through the same interstitial listener, matching
            // how they share one adapter.
            case 7:
            case 9:
                if (mDnInterstitialProxyListener != null)
                    mDnInterstitialProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 6:
                if (mFeedAdProxyListener != null)
                    mFeedAdProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 5:
                if (mDnTemplateProxyListener != null)
                    mDnTemplateProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 8:
                if (mDnDrawFeedAdProxyListener != null)
                    mDnDrawFeedAdProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
            case 10:
                if (mDnInterstitialFullProxyListener != null)
                    mDnInterstitialFullProxyListener.onAdError(mErrorCode, pErrMsg);
                break;
        }
    }

    /**
     * 广告请求失败时的回调
     */
    public abstract void loadAdConfigFail(DnErrorInfo pMediationType);

    /**
     * 广告配置请求失败时的回调
     */
    public abstract void intFail(DnErrorInfo pDnErrorInfo);


    /**
     * 加载基础SDK广告
     */
    public abstract void loadBaseAd(DnAdSdkBean pAdSdkBean);

    /**
     * 获取二次验证码
     */
    public abstract void loadSafeVerifyCaptcha();

    /**
     * 请求广告配置信息
     */
    private void requestAd() {
        //根据广告类型计算广告位属性和尺寸
        int adWidth = 0;
        int adHeight = 0;
        DnPlaceAttribute placeType = null;
        // Picks the place attribute and size for the request. Splash formats cast the express view
        // size straight to int, so a width of 375.9 is sent as 375. Banner, template and
        // interstitial convert the size from dp with DensityUtils. Every other format sends 0 by
        // 0.
        switch (mAdType) {
            case 1:
            case 2:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_SPLASH;
                adWidth = (int) mObvaDexAd.getExpressViewWidth();
                adHeight = (int) mObvaDexAd.getExpressViewHeight();
                break;
            case 3:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO;
                break;
            case 4:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_BANNER;
                adWidth = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewWidth());
                adHeight = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewHeight());
                break;
            // Both feed formats use the FEED attribute; only the template format, 5, sends a size,
            // while the self-rendered format, 6, sends 0 by 0.
            case 6:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_FEED;
                break;
            case 5:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_FEED;
                adWidth = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewWidth());
                adHeight = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewHeight());
                break;

            case 7:
            case 9:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL;
                adWidth = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewWidth());
                adHeight = DensityUtils.dp2px(mActivity, mObvaDexAd.getExpressViewHeight());
                break;

            // The full-screen interstitial has its own attribute and sends no size, unlike formats
            // 7 and 9.
            case 10:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL_FULL_SCREEN;
                break;

            case 8:
                placeType = DnPlaceAttribute.PLACE_ATTRIBUTE_DRAW;
                break;
        }
        // Height is passed before width in this call. An mAdType with no case above still sends
        // the request, with a null place attribute and a 0 by 0 size.
        AdRequester.requestAd(mActivity, mPositionId, adHeight, adWidth, placeType, new DnHttpCallBack<DnAdSdkBean>() {
            @Override
            public void onSuccess(DnAdSdkBean pDnAdSdkBean) {
                // The response parts are stored in fields first, because loadUnionAd, loadBaseAd
                // and the safe-verify steps below read them from there, not from the callback
                // argument.
                mDnAdSdkBean = pDnAdSdkBean;
                mDataBeanList = pDnAdSdkBean.data;
                mAggregate = pDnAdSdkBean.aggregate;
                if (mAggregate != null) {
                    mMediationType = mAggregate.mediationType;
                }

                if (mAggregate != null) {
                    if (mAggregate.adnList != null && mAggregate.adnList.size() > 0) {
                        // Records the id of each recognised ADN platform in the global params
                        // singleton. Entries with an empty platform or an unrecognised name are
                        // skipped, and if a name appears twice the later entry's id overwrites the
                        // earlier one.
                        for (int i = 0; i < mAggregate.adnList.size(); i++) {
                            if(TextUtils.isEmpty(mAggregate.adnList.get(i).platform)){
                                continue;
                            }
                            if ("ZHIKE".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().zkAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad zkAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().zkAdnPlatFormId).toString());
                            } else if ("YOULIANGHUI_ADN".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().ylhAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad ylhAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().ylhAdnPlatFormId).toString());
                            } else if ("BAIDU_ADN".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().bdAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad bdAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().bdAdnPlatFormId).toString());
                            } else if ("KUAISHOU_ADN".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().ksAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad ksAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().ksAdnPlatFormId).toString());
                            } else if ("YOULIANGHUI_FEED_ADN".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().ylhFeedAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad ylhFeedAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().ylhFeedAdnPlatFormId).toString());
                            } else if ("SIGMOB_ADN".equals(mAggregate.adnList.get(i).platform)) {
                                DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId = mAggregate.adnList.get(i).id;
                                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad sigmobAdnPlatFormId: ").append(DnGlobalVariableParams.getInstance().sigmobAdnPlatFormId).toString());
                            }
                        }
                    }
                }
                // These are assigned before the dispatch below because loadUnionAd's empty-list
                // fallback checks mBaseFloor, and the reward branch checks mSafeVerify.
                mBaseFloor = pDnAdSdkBean.baseFloor;
                mSafeVerify = pDnAdSdkBean.safety;
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request ad success mMediationType: ").append(mMediationType).toString());
                //更新设备信息
                DnGlobalVariableParams.getInstance().updateDeviceInfo(mActivity);
                // With no network entries, the mediation path is used only when a GroMore app id
                // was returned; otherwise the base SDK ad is loaded directly. If the mediation
                // type is then OBVADEX, loadUnionAd sees the same empty list and also falls back to
                // the base ad.
                if (mDataBeanList == null || mDataBeanList.size() == 0) {
                    if (mAggregate != null && !TextUtils.isEmpty(mAggregate.groMoreAppId)) {
                        // A reward request with verify set goes to loadSafeVerifyCaptcha in place
                        // of the load, and loadUnionAd is not called for it here. All other
                        // formats go straight to the mediation path.
                        if (mAdType == 3) {
                            if (mSafeVerify != null && mSafeVerify.verify) {
                                StringUtils.logInt(StringUtils.buildFromString("DnSdk RewardVideo Have SafeVerify Captcha,Score: "), mSafeVerify.score);
                                //验证数据需要单独拉取
                                loadSafeVerifyCaptcha();
                            } else {
                                DnLogUtils.dPrint("DnSdk start call union ad ");
                                loadUnionAd();
                            }
                        } else {
                            DnLogUtils.dPrint("DnSdk start call union ad ");
                            loadUnionAd();
                        }
                    } else {
                        DnLogUtils.dPrint("DnSdk groMore appId is null,so call BaseSdk Ad");
                        // A missing groMoreAppId with no network entries bypasses the mediation
                        // path, so mMediationType is not used for this request.
                        if (mDnAdSdkBean != null)
                            loadBaseAd(mDnAdSdkBean);
                    }
                } else {
                    // Same reward check as in the empty-list branch: when verify is set, fetching
                    // the captcha replaces the load.
                    if (mAdType == 3) {
                        if (mSafeVerify != null && mSafeVerify.verify) {
                            StringUtils.logInt(StringUtils.buildFromString("DnSdk RewardVideo Have SafeVerify Captcha,Score:"), mSafeVerify.score);
                            //验证数据需要单独拉取
                            loadSafeVerifyCaptcha();
                        } else {
                            DnLogUtils.dPrint("DnSdk start call union ad ");
                            loadUnionAd();
                        }
                    } else {
                        DnLogUtils.dPrint("DnSdk start call union ad ");
                        loadUnionAd();
                    }
                }

                //初始化验证SDK
                if(mAdType == 3 && mSafeVerify != null){
                    // The verify SDK init is started after the load has been dispatched, is handed
                    // to TaskExecutor, and runs only for reward requests with the on flag set. It
                    // does not depend on the verify flag that chose the captcha path.
                    if(mSafeVerify.on){
                        try{
                            DnLogUtils.dPrint("DnSdk RewardVideo Ad SafeVerify Is On");
                            TaskExecutor.getInstance().execute(()->initSafeInit());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(DnErrorInfo pErrorInfo) {
                DnLogUtils.dPrint(StringUtils.buildFromString("DnSdk request Ad fail: ").append(pErrorInfo.getMessage()).toString());
                // An ad request failure goes to loadAdConfigFail, and no ad listener is called
                // from this class on this path.
                loadAdConfigFail(pErrorInfo);
            }

            private void initSafeInit(){
                // Uses the stored mActivity, so it depends on checkUserId having set that field
                // before the request started.
                DnSafeInit.getInstance().init(mActivity);
            }
        });
    }
}

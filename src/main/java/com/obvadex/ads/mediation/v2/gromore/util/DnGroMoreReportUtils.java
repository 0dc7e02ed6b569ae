/*
 * Turns a failed GroMore mediation load into a report for the caller's proxy listener. There is
 * one static method per ad format, plus a second splash overload. Each method reads the load-info
 * list held by the GroMore ad object and copies every entry's mediation rit into a new
 * DnGroMoreBean as its position id. It then hands that list to the listener's
 * groMoreDataFailReport. Nothing is kept between calls: each method only builds a list, reports it
 * and writes a debug log line.
 */
package com.obvadex.ads.mediation.v2.gromore.util;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 聚合sdk报告工具类
 */
public class DnGroMoreReportUtils {

    /**
     * 激励视频聚合线路加载全部失败上报
     */
    public static void rewardVideoLoadFail(GMRewardAd gmRewardAd, DnRewardVideoProxyListener listener) {
        // Reporting goes ahead only when the ad exists and already holds at least one load-info
        // entry. A null ad or an empty list makes this method return without reporting or logging.
        if (gmRewardAd != null && gmRewardAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmRewardAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                // Builds one bean per entry, in list order, with only the position id set. For
                // example, three entries with rits A, B and C give a three-element list whose
                // position ids are A, B and C.
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                // A null listener skips the report, but the log line below is still written. The
                // log alone therefore does not show that anyone was notified.
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore RewardVideoAd report fail unionInfo");
            } else {
                DnLogUtils.dPrint("GroMore RewardVideoAd load fail ad list is null");
            }
        }

    }

    /**
     * 开屏聚合线路加载全部失败上报
     */
    public static void splashLoadFail(GMSplashAd gmSplashAd, DnSplashProxyListener listener) {
        // Same flow as the reward video method, for the splash listener. This overload is picked
        // at compile time when the second argument's static type is DnSplashProxyListener. The
        // DnSplashPreLoadProxyListener overload is picked for the preload listener.
        if (gmSplashAd != null && gmSplashAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmSplashAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore SplashAd report fail unionInfo");
            } else {
                DnLogUtils.dPrint("GroMore SplashAd load fail ad list is null");
            }
        }
    }


    /**
     * banner聚合失败 上报全部失败的线路id
     *
     * @param gmBannerAd banner广告类
     */
    public static void bannerLoadFail(GMBannerAd gmBannerAd, DnBannerProxyListener listener) {
        // Unlike the reward video and splash methods, the else branch here belongs to the outer
        // check. A null banner ad or an empty load-info list is therefore logged instead of
        // passing silently, and no report is sent.
        if (gmBannerAd != null && gmBannerAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmBannerAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore BannerAd report fail unionInfo: ");
            }
        } else {
            DnLogUtils.dPrint("GroMore BannerAd load fail ad list is null");
        }
    }

    /**
     * 插屏聚合线路加载全部失败上报
     */
    public static void interstitialLoadFail(GMInterstitialAd gmInterstitialAd,
                                            DnInterstitialProxyListener listener) {
        // Follows the banner layout. The debug line in the outer else is written when the
        // interstitial ad is null or has no load-info entries, and the listener is not called in
        // that case.
        if (gmInterstitialAd != null && gmInterstitialAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmInterstitialAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore Interstitial report fail unionInfo");
            }
        } else {
            DnLogUtils.dPrint("GroMore Interstitial load fail ad list is null");
        }
    }


    /**
     * 模板聚合线路加载全部失败上报
     */
    public static void templateLoadFail(GMUnifiedNativeAd gmUnifiedNativeAd,
                                        DnTemplateProxyListener listener) {
        // Feed template ads arrive as a GMUnifiedNativeAd, and their failure beans go to the
        // template listener. A null ad or an empty list returns without logging.
        if (gmUnifiedNativeAd != null && gmUnifiedNativeAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmUnifiedNativeAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore FeedTemplate report fail unionInfo");
            } else {
                DnLogUtils.dPrint("GroMore FeedTemplate load fail ad list is null");
            }
        }
    }

    /**
     * 全屏插屏聚合线路加载全部失败上报
     */
    public static void interstitialFullLoadFail(GMInterstitialFullAd gmInterstitialFullAd,
                                                DnInterstitialFullProxyListener listener) {
        // Full-screen interstitial variant with the banner-style outer else. Each bean carries
        // only the mediation rit, so the listener receives position ids and no error codes or
        // messages.
        if (gmInterstitialFullAd != null && gmInterstitialFullAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmInterstitialFullAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore InterstitialFull Ad  report fail unionInfo");
            }
        } else {
            DnLogUtils.dPrint("GroMore InterstitialFull Ad load failUnion list is null");
        }
    }

    /**
     * 过渡页广告聚合线路加载全部失败上报
     *
     * @param gmSplashAd gm过渡页广告聚合类
     * @param listener   DnSplashPreLoadProxyListener
     */
    public static void splashLoadFail(GMSplashAd gmSplashAd, DnSplashPreLoadProxyListener listener) {
        // Preload overload: it takes the same GMSplashAd type, and only the listener type differs
        // from the other splashLoadFail. The report therefore goes to
        // DnSplashPreLoadProxyListener.groMoreDataFailReport.
        if (gmSplashAd != null && gmSplashAd.getAdLoadInfoList().size() > 0) {
            List<AdLoadInfo> unionInfo = gmSplashAd.getAdLoadInfoList();
            ArrayList<DnGroMoreBean> groMoreBeans = new ArrayList<>();
            if (unionInfo != null && unionInfo.size() > 0) {
                for (AdLoadInfo adLoadInfo : unionInfo) {
                    DnGroMoreBean groMoreBean = new DnGroMoreBean();
                    groMoreBean.setPositionId(adLoadInfo.getMediationRit());
                    groMoreBeans.add(groMoreBean);
                }
                if (null != listener) {
                    listener.groMoreDataFailReport(groMoreBeans);
                }
                DnLogUtils.dPrint("GroMore SplashPreLoadAd report fail unionInfo");
            } else {
                DnLogUtils.dPrint("GroMore SplashPreLoadAd load fail ad list is null");
            }
        }
    }
}

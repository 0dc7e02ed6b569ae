/*
 * Requests three kinds of ads, banner, feed template and reward video, and each follows the same
 * sequence. It refreshes the channel, builds a request with a fixed position id and type, and
 * hands the request to the interceptor. It then reuses or creates the loader cached in the config
 * singleton, attaches a listener, and loads only when canLoad is true, reporting an "onAdRequest"
 * event first. When a reward video closes, it also sends a sign-in request, may schedule an
 * interstitial from a shared counter, and may show an award dialog. InterListener keeps the global
 * adShowing flag in step with interstitial callbacks.
 */
package com.obvadex.manager;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.BannerListener;
import com.common.adsdk.listener.EventListener;
import com.common.adsdk.listener.InterstitialListener;
import com.common.adsdk.listener.RewardVideoListener;
import com.common.adsdk.listener.TemplateListener;
import com.media.optimize.ViewGroupAdListener;
import com.media.optimize.AdConfigManager;
import com.media.optimize.AppUtils;
import com.media.optimize.BannerAdLoader;
import com.media.optimize.OptimizeFeedTemplateLoader;
import com.media.optimize.InterstitialAdManager;
import com.media.optimize.AdSessionHolder;
import com.media.optimize.RewardVideoAdWrapper;
import com.media.optimize.SignInRequest;
import com.media.optimize.AdRequest3;
import com.media.optimize.StringUtils;
import com.media.optimize.Bootstrap;
import com.media.optimize.InterstitialCounter;
import com.media.optimize.AdInterceptor;
import com.media.optimize.CommonUtils;
import com.media.optimize.SignInCallback;
import com.media.optimize.InterstitialRetryTimer;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.network.cache.model.CacheMode;
import com.helper.adhelper.config.report.GlobalEventListener;
import com.helper.adhelper.listener.VideoEventListener;

public class AdManager {

    /**
     * Set true by InterListener on load, show or exposure, and false on close, completion, show
     * failure or any error.
     */
    public static boolean adShowing;

    /**
     * 设置广告渠道
     */
    public static void initAdChannel() {
        AdSessionHolder s = AdSessionHolder.Holder.instance;
        // Each show method calls this first, so the config is refreshed and the channel is passed
        // to the mediation holder before any request is built.
        String channel = AppUtils.getChannel();
        Bootstrap.refreshConfig();
        ObvaDexAdManagerHolder.setChannel(channel);
    }

    //--------------横幅广告-----------------
    public static void showBanner(FragmentActivity activity, ViewGroup viewGroup) {

        initAdChannel();
        int screenWidthPx = AppUtils.getScreenWidth(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        //横幅
        int screenWidthDp = (int) (screenWidthPx / density);
        int height = screenWidthDp / 6;
        InterstitialAdManager mgr = InterstitialAdManager.SingletonHolder.INSTANCE;
        // Every callback is empty, so banner results are not acted on here. The listener is only
        // attached to the loader.
        BannerListener bannerListener = new BannerListener() {
            @Override
            public void onAdStatus(int i, Object o) {
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
                //广告错误回调
            }

            @Override
            public void onAdShow() {
                //广告展示后回调
            }

            @Override
            public void onADClicked() {
                //广告点击回调
            }

            @Override
            public void onADClosed() {
                //广告关闭回调
            }

            @Override
            public void onADExposure() {
                //广告曝光回调
            }
        };

        //这个类是新版本广告sdk配置请求参数的封装类
        AdRequest3 v3Request = new AdRequest3();
        //横幅的id
        v3Request.id = "807";
        v3Request.adType = AdType.BANNER;
        //设置宽，高
        v3Request.height = height;
        v3Request.width = screenWidthDp;

        AdSessionHolder session = AdSessionHolder.Holder.instance;
        // Builds descriptive strings of the request before and after the interceptor call and
        // discards them. The second call passes the request to the interceptor instance, and
        // canLoad is read afterwards to decide whether to load.
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(v3Request.id)
                .append(",adid2=").append(v3Request.adId2).append(",adType=").append(v3Request.adType).toString();
        StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, v3Request,
                "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=").append(v3Request.id).append(",adid2=")
                .append(v3Request.adId2).append(",adType=").append(v3Request.adType).append(",canload=")
                .append(v3Request.canLoad).toString();
        AdConfigManager configManager = AdConfigManager.Holder.INSTANCE;
        // The loader is created once and cached in the config singleton. Later calls reuse it and
        // only replace its listener and position id.
        if (configManager.bannerLoader == null) {
            configManager.bannerLoader = new BannerAdLoader();
        }
        BannerAdLoader banneradHolder = configManager.bannerLoader;
        session.bannerLoader = banneradHolder;
        banneradHolder.listener = bannerListener;
        // If loading is not allowed, the banner path ends silently with no error callback, unlike
        // the feed template path.
        if (v3Request.canLoad) {
            //正式请求广告
            banneradHolder.posId = v3Request.id;
            Bootstrap.ensureInitialized();
            String userId = "";
            String adOption = "";
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(adOption)) {
                ObvaDexAdManagerHolder.setUserInfo(userId, adOption);
            }

            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                // The request event is reported with the position id before the load call is made.
                eventListener.onEvent(banneradHolder.posId, AdType.BANNER, "onAdRequest");
            }
            // The request carries the dp width and height computed above and the container the
            // banner is shown in.
            RequestInfo requestInfo = new RequestInfo(banneradHolder.posId, v3Request.width, v3Request.height);
            requestInfo.setAdContainer(viewGroup);
            //请求广告
            OptimizeAdLoadManager.getInstance().loadBanner(requestInfo, banneradHolder.adListener);
        }
    }


    /**
     * feed列表模板广告
     *
     * @param viewGroup 广告展示容器
     */
    public static void showFeedTemplate(ViewGroup viewGroup) {
        initAdChannel();
        InterstitialAdManager mgr = InterstitialAdManager.SingletonHolder.INSTANCE;

        // The template listener is built around the caller's container.
        TemplateListener templateListener = new ViewGroupAdListener(viewGroup);

        //这个类是新版本广告sdk配置请求参数的封装类
        //feed模板广告参数请求
        AdRequest3 v3Request = new AdRequest3();
        v3Request.adType = AdType.NEWS_FEED_TEMPLATE;
        v3Request.id = "804";
        //计算模板广告高宽
        try {
            // The template is square, with height equal to the screen width in dp: 1080 px at
            // density 3.0 gives 360 by 360. If measuring throws, width and height keep the
            // request's own values, and SDK initialization is ensured instead.
            int screenWidth = CommonUtils.getScreenWidth(AdSessionHolder.Holder.instance.appContext);
            int widthDp = CommonUtils.pxToDp(AdSessionHolder.Holder.instance.appContext, screenWidth);
            v3Request.width = widthDp;
            v3Request.height = v3Request.width;
        } catch (Exception e) {

            e.getMessage();
            Bootstrap.ensureInitialized();
        }
        AdSessionHolder session = AdSessionHolder.Holder.instance;
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(v3Request.id)
                .append(",adid2=").append(v3Request.adId2).append(",adType=").append(v3Request.adType).toString();
        StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, v3Request,
                "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=").append(v3Request.id).append(",adid2=")
                .append(v3Request.adId2).append(",adType=").append(v3Request.adType).append(",canload=")
                .append(v3Request.canLoad).toString();
        AdConfigManager configManager = AdConfigManager.Holder.INSTANCE;
        // The loader is cached and reused the same way as the banner loader.
        if (configManager.templateLoader == null) {
            configManager.templateLoader = new OptimizeFeedTemplateLoader();
        }
        OptimizeFeedTemplateLoader adLoader = configManager.templateLoader;
        adLoader.templateListener = templateListener;
        // A disallowed request reports error -1 to the listener immediately, so the caller still
        // gets a callback.
        if (!v3Request.canLoad) {
            adLoader.templateListener.onAdError(-1, "广告开关关闭");
        } else {
            //正式请求广告
            Bootstrap.ensureInitialized();
            String userId = "";
            String adOption = "";
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(adOption)) {
                ObvaDexAdManagerHolder.setUserInfo(userId, adOption);
            }
            adLoader.posId = v3Request.id;

            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adLoader.posId, AdType.NEWS_FEED_TEMPLATE, "onAdRequest");
            }
            RequestInfo requestInfo = new RequestInfo(adLoader.posId, v3Request.width, v3Request.height);
            // Asks for a single template ad.
            requestInfo.setAdCount(1);
            //正式请求广告
            OptimizeAdLoadManager.getInstance().loadFeedTemplateAd(requestInfo, adLoader.adListener);

        }
    }

    /**
     * 展示激励视频
     *
     * @param activity 上下文
     */
    public static void showRewardVideo(FragmentActivity activity, boolean userSSS, AdVideoWrapperListener adVideoWrapperListener) {
        initAdChannel();
        InterstitialAdManager mgr = InterstitialAdManager.SingletonHolder.INSTANCE;

        //激励视频回调
        VideoEventListener interListener = new VideoEventListener() {
            // Guards onAdClose so the close handling runs at most once per listener. This covers
            // the SDK reporting a close twice, and the disabled path below calling onAdClose
            // directly.
            private boolean skippedVideo = false;

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdLoad() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onAdVideoClick() {

            }

            @Override
            public void onAdClose() {
                if (skippedVideo) {
                    return;
                }

                // Set before any other work, so a repeated close returns at the check above.
                skippedVideo = true;
                //签到
                SignInRequest signInRequest = new SignInRequest("https://sign.example/v1/sign/in");
                // The sign-in request bypasses the cache and is sent on the first close of each
                // video.
                signInRequest.cacheMode = CacheMode.NO_CACHE;
                signInRequest.execute(new SignInCallback());

                if (adVideoWrapperListener != null) {
                    adVideoWrapperListener.onAdClose();
                }

                if (activity != null) {
                    boolean show = false;
                    // The counter counts reward-video closes within a cycle. When its index
                    // exceeds videoNumb it is reset; if the current index is in showIndexes, an
                    // interstitial is scheduled; then the index is incremented. Example with
                    // videoNumb 3 and showIndexes containing 2: index 1 shows nothing, index 2
                    // schedules, index 3 shows nothing, and index 4 resets the counter before the
                    // check.
                    InterstitialCounter counter = InterstitialCounter.INSTANCE;
                    GameInterstitialBean gameInterstitialBean = counter.config;
                    if (gameInterstitialBean != null && gameInterstitialBean.videoInterstitial) {
                        if (counter.index > gameInterstitialBean.videoNumb) {
                            counter.reset();

                        }

                        //循环过程中的激励视频，展示插屏广告
                        if (counter.showIndexes.contains(counter.index)) {
                            show = true;
                        }

                        //循环层数
                        counter.index++;
                    }

                    if (show) {
                        GameInterstitialBean config = InterstitialCounter.INSTANCE.config;
                        //激励视频后多少时间后关闭
                        int minute = 2000;
                        if (config != null) {
                            minute = config.videoCloseTime * 1000;
                        }

                        InterstitialRetryTimer timer =
                                new InterstitialRetryTimer(minute, 1000L, activity);
                        timer.start();
                    }
                }

                // The award dialog appears only when userSSS is true, the reward was verified and
                // the last progress value is non-zero. That value is shown as "x" followed by the
                // number.
                if (!userSSS) {
                    return;
                }

                if (rewarded) {
                    if (activity != null && progress != 0) {
                        VideoAwardDialog.showAward(activity, String.valueOf(progress));
                    }
                }
            }

            // Filled by onVideoProgress and onRewardVerify, and read later by onAdClose.
            private int progress;
            public boolean rewarded;

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdError(int code, String message) {
                if (adVideoWrapperListener != null) {
                    adVideoWrapperListener.onAdError(code, message);
                }

            }

            @Override
            public void onVideoProgress(double totalPlayDuration, int price) {
                progress = price;
                if (adVideoWrapperListener != null) {
                    adVideoWrapperListener.onVideoProgress(totalPlayDuration, price);
                }

            }

            @Override
            public void onAdStatus(int code, Object o) {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                rewarded = rewardVerify;
                if (adVideoWrapperListener != null) {
                    adVideoWrapperListener.onRewardVerify(rewardVerify);
                }

            }
        };

        //这个类是新版本广告sdk配置请求参数的封装类
        AdRequest3 v3Request = new AdRequest3();
        v3Request.id = "803";
        v3Request.adType = AdType.REWARD_VIDEO;
        v3Request.dialogView = null;

        AdSessionHolder session = AdSessionHolder.Holder.instance;
        StringUtils.buildFromString("\u62e6\u622a\u5668\u5904\u7406\u524d\uff1aadrequest:id=").append(v3Request.id)
                .append(",adid2=").append(v3Request.adId2).append(",adType=").append(v3Request.adType).toString();
        StringUtils.invokeAndBuild(AdInterceptor.Holder.instance, v3Request,
                "\u62e6\u622a\u5668\u5904\u7406\u540e\uff1aadrequest:id=").append(v3Request.id).append(",adid2=")
                .append(v3Request.adId2).append(",adType=").append(v3Request.adType).append(",canload=")
                .append(v3Request.canLoad).toString();
        AdConfigManager configManager = AdConfigManager.Holder.INSTANCE;
        if (configManager.rewardVideoLoader == null) {
            configManager.rewardVideoLoader = new RewardVideoAdWrapper();
        }
        // The session and the config share one wrapper. Its listener is replaced on each call, so
        // only the latest call's listener receives its events.
        session.rewardVideoLoader = configManager.rewardVideoLoader;
        session.rewardVideoLoader.listener = interListener;
        OptimizeAdLoadManager.getInstance().breakInterstitialFullAd(true);

        RewardVideoAdWrapper adHolder = session.rewardVideoLoader;
        // With a tip message, only a toast is shown and no callback fires. Without one, the reward
        // is granted by calling onRewardVerify(true) and then onAdClose on the listener just
        // attached. That runs the sign-in and interstitial handling, but progress is still 0, so
        // no award dialog appears.
        if (!v3Request.canLoad) {
            if (!TextUtils.isEmpty(v3Request.tipMessage)) {
                Toast.makeText(AdConfigManager.Holder.INSTANCE.context, v3Request.tipMessage, Toast.LENGTH_SHORT).show();
            } else {
                // 广告关闭时直接按已获得奖励处理
                RewardVideoListener rewardVideoListener = adHolder.listener;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onRewardVerify(true);
                    adHolder.listener.onAdClose();
                }
            }
        } else {
            //正式请求广告
            Bootstrap.ensureInitialized();
            String userId = "";
            String adOption = "";
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(adOption)) {
                ObvaDexAdManagerHolder.setUserInfo(userId, adOption);
            }
            // The position id is stored on the wrapper and is then used for both the event and the
            // request.
            adHolder.positionId = v3Request.id;

            EventListener eventListener = AdConfigManager.Holder.INSTANCE.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(adHolder.positionId, AdType.REWARD_VIDEO, "onAdRequest");
            }
            View containerView = v3Request.dialogView;

            RequestInfo requestInfo = new RequestInfo(adHolder.positionId, 10000);
            if (containerView != null) {
                requestInfo.setDialogView(containerView);
            }

            OptimizeAdLoadManager.getInstance().loadRewardVideo(requestInfo, false, adHolder.dnListener);

        }

        //兼容全局接口。
        session.rewardListener = interListener;

        GlobalEventListener globalEventListener = session.globalListener;
        if (globalEventListener != null) {
            globalEventListener.videoListener = interListener;
        }

        // Records the position id of the most recent reward-video request.
        session.codeId = v3Request.id;
    }

    /**
     * Translates interstitial callbacks into adShowing: true on load, show and exposure, and false
     * on close, closed, complete, error, show failure and video error. The cached, clicked,
     * status, reward and skip callbacks leave the flag unchanged.
     */
    public static class InterListener implements InterstitialListener {
        @Override
        public void onAdClose() {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdClosed() {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdComplete() {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdError(int code, String message) {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdExposure() {
            AdManager.adShowing = true;
        }

        @Override
        public void onAdLoad() {
            AdManager.adShowing = true;
        }

        @Override
        public void onAdShow() {
            AdManager.adShowing = true;
        }

        @Override
        public void onAdShowFail(int code, String message) {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdVideoError(int code, String message) {
            AdManager.adShowing = false;
        }

        @Override
        public void onAdCached() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdStatus(int code, Object o) {
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
        }

        @Override
        public void onSkippedVideo() {
        }
    }

}

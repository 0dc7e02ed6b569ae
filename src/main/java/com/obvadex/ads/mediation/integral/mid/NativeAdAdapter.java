/*
 * Base for an offer-wall native ad: the fields hold creative and tracking data, bindView attaches
 * the ad to views, and downLoadApk carries out the ad's action. bindView must run first, because
 * it stores the context, the container and the IntegralAdListenerWrapper that click, impression,
 * progress and install reporting all read. downLoadApk does one of three things: opens
 * IntegralWebViewActivity for interactive or landing-page ads, launches an app that is already
 * installed, or starts an APK download through startDownload. That download's AdDownloadListener,
 * together with ApkInstallReceiver, reports progress, completion and install back through the same
 * wrapper.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.media.optimize.AdViewHolder;
import com.media.optimize.EventReporter;
import com.media.optimize.IntegralAdListenerWrapper;
import com.media.optimize.LogUtil;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.ads.mediation.v2.integral.DnIntegralRewardBean;
import com.obvadex.ads.mediation.v2.integral.ObvaDexIntegralHolder;
import com.obvadex.ads.mediation.v2.integral.IntegralWebViewActivity;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.ads.mediation.v2.integral.utils.DnIntegralApkUtils;

import java.util.List;

/**
 * 原生积分适配器
 */
public abstract class NativeAdAdapter implements DnIntegralNativeAd {
    public String deepLink;
    public String landingUrl;
    public String packageName;
    public String extraInfo;
    public String desc;
    public String imageUrl;
    public String description;
    public String appName;
    public String iconUrl;
    public String logo;
    public String buttonText;
    public int adCode;
    public ViewGroup container;
    /**
     * Set once by reportImpression, so the show callback and the WALL_IMPRESSION event fire at
     * most once per adapter.
     */
    public volatile boolean impressionReported = false;
    public Context context;
    public String url;
    public String adType;
    public long timestamp;

    public DnIntegralRewardBean mNativeAd;
    /**
     * Created in bindView and null before it, in which case the listener-based reports below are
     * skipped.
     */
    public IntegralAdListenerWrapper integralAdListener;
    public int actSecond;
    public String wallRequestId;
    public String sourceRequestId;
    public String sourceAdType;
    public String sourcePlatform;
    public String taskType;
    public int coins;
    public long mid;

    @Override
    public void reportActive() {
        if (null != integralAdListener) {
            integralAdListener.reportActive();
        }
    }

    @Override
    public void setRewardBean(DnIntegralRewardBean nativeAd) {
        this.mNativeAd = nativeAd;
    }

    /**
     * 打开web页面
     *
     * @param context          上下文
     * @param immInstallApk    下载完成后是否立即安装
     */
    public final void openWebView(final Context context, final boolean immInstallApk) {
        // The URL is stored in the holder's urlManager under packageName. The listener looks it up
        // again when onDownload fires, so it uses whatever entry is present then and also assigns
        // it to landingUrl. An empty entry starts nothing, and exceptions are swallowed.
        ObvaDexIntegralHolder.getInstance().urlManager.put(packageName, url);
        String packageName1 = packageName;
        IntegralUrlListener urlListener = new IntegralUrlListener() {
            @Override
            public void onDownload(String packageName) {
                try {
                    // 拿到真正的下载地址
                    final String adUrl = ObvaDexIntegralHolder.getInstance().urlManager.get(packageName);
                    if (!TextUtils.isEmpty(adUrl)) {
                        landingUrl = adUrl;
                        startDownload(context, landingUrl, immInstallApk);
                    }
                } catch (Exception e) {
                }
            }
        };
        if (null != context) {
            Intent intent = new Intent(context, IntegralWebViewActivity.class);
            intent.putExtra("ad_type", adType);
            intent.putExtra("package_name", packageName1);
            intent.putExtra("reward_bean", mNativeAd);
            // The listener is registered under the package name only when a context is given; with
            // a null context nothing is opened or registered.
            ObvaDexIntegralHolder.getInstance().urlListenerHashMap.put(packageName1, urlListener);
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void bindView(Context context, final ViewGroup container, List<View> clickView,
                         DnIntegralAdListener adListener) {
        LogUtil.logLong(StringUtils.buildFromString("bindView")
                .append("  appName: ").append(this.appName)
                .append(" packageName: ").append(this.packageName).toString());
        // The context is stored before the null check, so a null context both clears the field and
        // throws.
        this.context = context;
        // Context是空，直接抛出异常提示
        if (null == context) {
            throw new NullPointerException("DnIntegralNativeAd bindView : context is null");
        }
        this.container = container;
        // Each bind replaces the wrapper, so callbacks go to the latest adListener.
        this.integralAdListener = new IntegralAdListenerWrapper(this, adListener);
        if (null != clickView && clickView.size() != 0) {
            for (View v : clickView) {
                v.setOnClickListener(this::handleClick);
            }
        }

        if (null == this.container) {
            return;
        }
        // 为了获取正确的可见事件
        WindowAttachView windowAttachView = null;
        // Looks for an existing WindowAttachView in the container, so rebinding the same container
        // reuses it instead of adding another; only its listener is replaced.
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View view = this.container.getChildAt(i);
            if (view instanceof WindowAttachView) {
                windowAttachView = (WindowAttachView) view;
                break;
            }
        }

        if (null == windowAttachView) {
            // 添加绑定事件
            windowAttachView = new WindowAttachView(this.context, container);
            // The added helper is 1x1 and GONE, so it takes no visible space in the container.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, 1);
            windowAttachView.setVisibility(View.GONE);
            container.addView(windowAttachView, params);
        }

        windowAttachView.listener = this::reportImpression;
    }

    public final void reportImpression(View v) {
        // A call with a view that is not VISIBLE reports nothing and leaves the flag unset, so a
        // later visible call can still report.
        if (v.getVisibility() == View.VISIBLE) {
            if (null != integralAdListener && !impressionReported) {
                impressionReported = true;
                DnIntegralAdListener adListener = integralAdListener.adListener;
                if (adListener != null) {
                    adListener.onAdShow();
                }
                EventReporter.reportEvent(integralAdListener.nativeAd, "WALL_IMPRESSION", null);
            }
        }
    }


    @Override
    public void downLoadApk(final Context context, final boolean immInstallApk) {
        LogUtil.logLong("downLoadApk Context : " + context + "  immInstallApk：" + immInstallApk);
        // A null context is sent to onError only when bindView has set a wrapper; the method
        // returns either way.
        if (context == null) {
            if (integralAdListener != null) {
                NullPointerException e = new NullPointerException("context is null");
                DnIntegralAdListener adListener = integralAdListener.adListener;
                if (adListener != null) {
                    adListener.onError(e);
                }
            }
            return;
        }

        LogUtil.logLong(StringUtils.buildFromString(" type: ")
                .append(adType)
                .append(" pkName: ")
                .append(this.packageName)
                .append(" appName: ")
                .append(appName)
                .toString());
        // Interactive ads use the context stored by bindView, not the parameter. The
        // AdActionCallback is registered by url in h5ListenerHashMap so that reportActive from the
        // page reaches this adapter. This branch returns without onStart or a download.
        if ("TYPE_INTERACTIVE".equals(adType)) {
            String url = this.url;
            IntegralH5Listener h5Listener = new AdActionCallback(this);
            int actSecond = this.actSecond;
            if (null != this.context) {
                Intent intent = new Intent(this.context, IntegralWebViewActivity.class);
                intent.putExtra("ad_type", adType);
                intent.putExtra("reward_bean", mNativeAd);
                intent.putExtra("url", url);
                intent.putExtra("act_second", actSecond);
                ObvaDexIntegralHolder.getInstance().h5ListenerHashMap.put(url, h5Listener);
                if (!(this.context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                this.context.startActivity(intent);
            }
            return;
        }

        // 开始下载
        if (integralAdListener != null) {
            DnIntegralAdListener adListener = integralAdListener.adListener;
            if (adListener != null) {
                adListener.onStart();
            }
        }

        // 记录监听，等待安装完成后回调
        if (integralAdListener != null) {
            // Registered before any download so ApkInstallReceiver can call onInstalled; it stays
            // registered even when the app is launched below.
            ApkInstallReceiver.pendingListeners.put(packageName, integralAdListener);
        }
        // An installed app is launched only when immInstallApk is set; without it the flow always
        // reaches the download branches.
        if (immInstallApk && DnIntegralApkUtils.checkAppIsInstall(this.context, packageName)) {
            LogUtil.logLong(StringUtils.buildFromString("downLoadApk : apk installed,")
                    .append("deepLink: ")
                    .append(deepLink).append("  pkName: ").append(packageName).toString());
            // A non-empty deep link is preferred over launching by package name, and both paths
            // report active.
            if (!TextUtils.isEmpty(deepLink)) {
                LogUtil.logLong(StringUtils.buildFromString("downLoadApk : deepLink start：")
                        .append("adListener: ")
                        .append(integralAdListener).toString());
                // 启动app
                DnIntegralApkUtils.startAppByDeepLink(this.context, deepLink);
                if (integralAdListener != null) {
                    integralAdListener.reportActive();
                }
            } else {
                LogUtil.logLong(StringUtils.buildFromString("downLoadApk : package start：")
                        .append("adListener: ")
                        .append(integralAdListener).toString());
                DnIntegralApkUtils.startAppByPackageName(this.context, packageName);
                if (integralAdListener != null) {
                    integralAdListener.reportActive();
                }
            }

        } else {
            // Landing pages go to the web view when the holder disallows inner handling. Otherwise
            // AdViewHolder resolves a download URL from url, and an empty result falls back to the
            // web view.
            if ("TYPE_LAND_PAGE".equals(adType)) {
                // 判断用户是否支持内部处理
                if (!ObvaDexIntegralHolder.getInstance().isLandPageInnerDispose()) {
                    openWebView(context, immInstallApk);
                    return;
                }
                // 使用自己的实现方式解析下载链接
                new AdViewHolder(container, url, new AdViewHolder.Callback() {
                    @Override
                    public void onUrl(String downLoadUrl) {
                        LogUtil.logLong(StringUtils.concatStrings("webViewUrl downLoadUrl --- ：", downLoadUrl));
                        if (TextUtils.isEmpty(downLoadUrl)) {
                            openWebView(context, immInstallApk);
                        } else {
                            // 这里是直接下载
                            startDownload(context, downLoadUrl, immInstallApk);
                        }
                    }
                });
            } else {
                // All other ad types download landingUrl directly.
                startDownload(context, landingUrl, immInstallApk);
            }
        }
    }


    //事件监听器
    public final void handleClick(View view) {
        // Click reports need the wrapper from bindView; clicks before it are ignored.
        if (integralAdListener != null) {
            DnIntegralAdListener adListener = integralAdListener.adListener;
            if (adListener != null) {
                adListener.onAdClick();
            }
            EventReporter.reportEvent(integralAdListener.nativeAd, "WALL_CLICK", null);
        }
    }

    /**
     * Enqueues an APK download with an .apk suffix, the notification indicator, break-point resume
     * and appName as the display name. Each call gets a new AdDownloadListener carrying
     * immInstallApk, so each download has its own throttle state.
     */
    public final void startDownload(final Context context, String landingUrl, final boolean immInstallApk) {
        LogUtil.logLong("executeDownLoad");
        // 开启下载进度，在通知栏中显示
        DownloadImpl.getInstance(context)
                .with(landingUrl)
                .setUniquePath(false)
                .setFileSuffix(".apk")
                .setEnableIndicator(true)
                .setQuickProgress(true)
                .setForceMonitor(true)
                .setOpenBreakPointDownload(true)
                .setDownLoadDisplayFileName(appName)
                .enqueue(new AdDownloadListener(this, immInstallApk, context));
    }


}

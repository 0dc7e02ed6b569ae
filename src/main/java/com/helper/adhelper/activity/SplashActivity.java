/*
 * Subclasses supply the layout, the container, two position ids, the timeout and the app's
 * listener. onCreate sets the layout. loadSplashAD builds a RequestInfo with both ids, arms the
 * timeout and starts the load, and adListener relays every event to getSplashListener. Dismissal,
 * error and timeout all pass through end, which cancels the timeout. end then delivers the event
 * at once or parks the first one in pendingEnd until showSplash.
 */
package com.helper.adhelper.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.adsdk.listener.SplashListener;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.dn.sdk.loadAd.RequestInfo;

/**
 * 开屏页基类：设置布局，loadSplashAD() 通过 OptimizeAdLoadManager 把开屏广告加载到广告容器，
 * 广告的回调交给 getSplashListener()。广告结束（关闭或出错）要等 showSplash() 之后才通知，
 * 这样开屏前的弹窗（协议、权限）不会被打断；getSplashTimeOut() 内没有广告展示则 turnToNext()。
 */
public abstract class SplashActivity extends AppCompatActivity {

    public abstract int getLayoutID();

    public abstract ViewGroup getAdContainer();

    public abstract String getMainSplashAdID();

    public abstract String getSecondSplashAdID();

    /**
     * Milliseconds. The value serves both as the load request's timeout and as the delay before
     * the fallback turnToNext.
     */
    public abstract int getSplashTimeOut();

    public abstract SplashListener getSplashListener();

    public final Handler splashHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once and never cleared, so any later loadSplashAD call is ignored for the activity's
     * lifetime.
     */
    public boolean splashLoading;
    public boolean splashShowing;
    /**
     * Once the ad has shown, the timeout no longer moves on to the next page even if it fires.
     */
    public boolean adShown;
    /**
     * showSplash() 之前到来的广告结束事件
     */
    public Runnable pendingEnd;

    /**
     * Example: with a timeout of 3000 and no onAdShow by then, the splash ends with turnToNext,
     * delivered at once or held until showSplash.
     */
    public final Runnable timeout = () -> {
        if (!adShown) {
            end(() -> getSplashListener().turnToNext());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
    }

    /**
     * 加载开屏广告（只加载一次）
     */
    public void loadSplashAD() {
        if (splashLoading) {
            return;
        }
        splashLoading = true;
        RequestInfo requestInfo = new RequestInfo(getMainSplashAdID(), getAdContainer(), getSplashTimeOut());
        requestInfo.setPositionIdSecondary(getSecondSplashAdID());
        // Armed before the load starts, so load and show time count against the same limit.
        splashHandler.postDelayed(timeout, getSplashTimeOut());
        OptimizeAdLoadManager.getInstance().loadSplash(this, requestInfo, adListener);
    }

    /**
     * 可以展示开屏了：之前到来的结束事件此时通知
     */
    public void showSplash() {
        // From here on, end events run immediately.
        splashShowing = true;
        if (pendingEnd != null) {
            Runnable end = pendingEnd;
            pendingEnd = null;
            end.run();
        }
    }

    public void end(Runnable event) {
        splashHandler.removeCallbacks(timeout);
        if (splashShowing) {
            event.run();
        } else if (pendingEnd == null) {
            pendingEnd = event;
        }
    }

    public final DnOptimizeSplashAdListener adListener = new DnOptimizeSplashAdListener() {
        @Override
        public void onAdLoad() {
            getSplashListener().onAdLoad();
        }

        @Override
        public void onAdShow(String positionId) {
            adShown = true;
            // Cancels the fallback now instead of leaving the adShown check to stop it.
            splashHandler.removeCallbacks(timeout);
            getSplashListener().onAdShow();
        }

        @Override
        public void onAdExposure() {
            getSplashListener().onAdExposure();
        }

        @Override
        public void onAdClicked() {
            getSplashListener().onAdClicked();
        }

        @Override
        public void onAdDismissed() {
            end(() -> getSplashListener().onAdDismissed());
        }

        @Override
        public void onAdError(int code, String msg) {
            end(() -> getSplashListener().onAdError(code, msg));
        }

        @Override
        public void onAdStatus(int code, Object o) {
            getSplashListener().onAdStatus(code, o);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout, so turnToNext cannot reach a destroyed activity.
        splashHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows a task page in a WebView and reports downloads back through listeners held by
 * ObvaDexIntegralHolder. onCreate reads the intent extras, finds the page url and listener in the
 * holder's maps, fills the reward hint views, configures the WebView and loads the page. Every
 * finished page load reveals the hint bar. Once per activity, it also starts the interactive
 * countdown and shows the hint dialog. onDestroy removes this activity's entries from the holder
 * maps and cancels the timer.
 */
package com.obvadex.ads.mediation.v2.integral;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.media.optimize.DialogDismissListener;
import com.media.optimize.ActCountDownTimer;
import com.obvadex.ads.mediation.integral.mid.IntegralH5Listener;
import com.obvadex.ads.mediation.integral.mid.IntegralUrlListener;

public class IntegralWebViewActivity extends Activity {
    public String packageName;
    public ImageView awardIcon;
    public TextView rewardText, awardHintText;
    public FrameLayout awardHintLayout;
    public String adType;
    public DnIntegralRewardBean rewardBean;

    /**
     * Fallback for the act_second extra; with it, the interactive countdown is built with a
     * zero-millisecond duration.
     */
    public static final int DEFAULT_VALUE = 0;
    public int interactSeconds = 0;
    /**
     * True only when the ad_type extra equals TYPE_INTERACTIVE. It decides where the url and
     * listener come from and whether a download closes the page.
     */
    public boolean interactive = false;
    public String url;
    public IntegralUrlListener urlListener;
    public IntegralH5Listener h5Listener;
    /**
     * 互动广告倒计时
     */
    public CountDownTimer countDownTimer;

    /**
     * Guard so the hint dialog appears at most once per activity, even when onPageFinished fires
     * for several loads.
     */
    public boolean dialogShown = false;
    public boolean showDialogHint = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dn_integral_web_view);
        packageName = getIntent().getStringExtra("package_name");
        adType = getIntent().getStringExtra("ad_type");
        rewardBean = (DnIntegralRewardBean) getIntent().getSerializableExtra("reward_bean");
        interactive = "TYPE_INTERACTIVE".equals(adType);
        showDialogHint = ObvaDexIntegralHolder.getInstance().isH5ShowDialogHint();
        // Interactive pages take their url straight from the intent and find their listener by
        // that url. Other pages are keyed by package name, both for the listener and for the url
        // stored in urlManager.
        if (interactive) {
            interactSeconds = getIntent().getIntExtra("act_second", DEFAULT_VALUE);
            url = getIntent().getStringExtra("url");
            h5Listener = ObvaDexIntegralHolder.getInstance().h5ListenerHashMap.get(url);
        } else {
            urlListener = ObvaDexIntegralHolder.getInstance().urlListenerHashMap.get(packageName);
            url = ObvaDexIntegralHolder.getInstance().urlManager.get(packageName);
        }

        // With no url there is nothing to show, so the activity closes before any view is looked
        // up. onDestroy still runs and removes the map entries for this package name and url.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        awardHintLayout = findViewById(R.id.fl_award_hint);
        // Each hint view is filled only when its value is usable: a non-empty title, a reward
        // above zero, or a drawable id above zero. Otherwise the layout's own content stays.
        if (rewardBean != null) {
            if (!TextUtils.isEmpty(rewardBean.getTitle())) {
                awardHintText = findViewById(R.id.tv_award_hint);
                awardHintText.setText(rewardBean.getTitle());
            }
            if (rewardBean.getReward() > 0) {
                rewardText = findViewById(R.id.tv_reward);
                rewardText.setText(String.valueOf(rewardBean.getReward()));
            }
            if (rewardBean.getSourceId() > 0) {
                awardIcon = findViewById(R.id.iv_award);
                // A source id that does not resolve to a drawable throws here; the exception is
                // swallowed and the icon is left unchanged.
                try {
                    awardIcon.setImageDrawable(getDrawable(rewardBean.getSourceId()));
                } catch (Exception e) {
                }
            }
        }

        ImageView close = (ImageView) findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setSavePassword(false);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        setting.setTextZoom(100);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setSupportMultipleWindows(false);
        setting.setBlockNetworkImage(false);
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(false);
        setting.setUseWideViewPort(false);
        setting.setDomStorageEnabled(true);
        setting.setNeedInitialFocus(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setDefaultFontSize(16);
        setting.setMinimumFontSize(12);
        setting.setGeolocationEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The hint bar starts one measured height above its place and fully transparent,
                // then slides down and fades in over 600 ms. This runs after every finished page
                // load.
                awardHintLayout.setVisibility(View.VISIBLE);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator translationUp;
                translationUp = ObjectAnimator.ofFloat(awardHintLayout, "translationY", -awardHintLayout.getMeasuredHeight(), 0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(awardHintLayout, "alpha", 0f, 1.0f);
                animatorSet.playTogether(translationUp, alpha);
                animatorSet.setDuration(600L);
                animatorSet.start();

                // The null check keeps a single timer per activity. For example, act_second of 30
                // gives 30000 ms, counted in 1000 ms ticks.
                if (interactive && countDownTimer == null) {
                    countDownTimer = new ActCountDownTimer(IntegralWebViewActivity.this, interactSeconds * 1000, 1000L);
                    countDownTimer.start();
                }

                if (showDialogHint && !dialogShown) {
                    dialogShown = true;
                    // Any failure while building or showing the dialog is swallowed. dialogShown
                    // is already true by then, so the dialog is not tried again.
                    try {
                        Dialog dialog = new Dialog(IntegralWebViewActivity.this, R.style.DnIntegralDialogStyle);
                        dialog.setContentView(R.layout.dn_integral_dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        LinearLayout lLContent = dialog.findViewById(R.id.dn_integral_ll_content);
                        lLContent.setOnClickListener(new DialogDismissListener(dialog));
                        if (rewardBean != null) {
                            TextView title = dialog.findViewById(R.id.dn_integral_tv_title);
                            if (!TextUtils.isEmpty(rewardBean.getDialogTitle())) {
                                title.setText(rewardBean.getDialogTitle());
                            }
                            if (!TextUtils.isEmpty(rewardBean.getDialogDescription())) {
                                TextView description = dialog.findViewById(R.id.dn_integral_tv_description);
                                description.setText(rewardBean.getDialogDescription());
                            }
                        }
                        dialog.show();
                    } catch (Exception e) {
                    }
                }
                // A javascript: url hides the first element whose class is disclaimer. If the page
                // has no such element, the script fails inside the page and nothing changes.
                String js = "javascript:(function() { document.getElementsByClassName('disclaimer')[0].style.display='none'; })()";
                webView.loadUrl(js);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                // Only non-interactive pages react to downloads. The download url overwrites the
                // page url in urlManager, and the listener is told by package name before finish,
                // because onDestroy later removes that same map entry.
                if (!interactive) {
                    // 基础广告,不再内部处理,关闭
                    ObvaDexIntegralHolder.getInstance().urlManager.put(packageName, url);
                    if (urlListener != null) {
                        urlListener.onDownload(packageName);
                    }
                    finish();
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cleanup covers both keys, package name and url, whichever mode was used, and also
            // cancels the countdown. Exceptions here are swallowed.
            ObvaDexIntegralHolder.getInstance().urlListenerHashMap.remove(packageName);
            ObvaDexIntegralHolder.getInstance().urlManager.remove(packageName);
            ObvaDexIntegralHolder.getInstance().h5ListenerHashMap.remove(url);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {

        }
    }

}

/*
 * Shows one web page under a code-built title bar, taking the title and address from the intent
 * extras "title" and "url". Back steps through the WebView's history before it leaves the screen,
 * and the WebView is destroyed along with the activity.
 */
package com.obvadex.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.common.views.BaseTitleBar;

/**
 * 网页：打开 extras 里的 url，标题栏显示 title（协议、隐私政策等）
 */
@Route(path = "/web/webActivity")
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        BaseTitleBar titleBar = new BaseTitleBar(this);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        // The title bar height is 48 dp in pixels, truncated to an int; at density 2.75 that is
        // 132 px.
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        webView = new WebView(this);
        // With a plain WebViewClient, links load inside this WebView, so canGoBack has history to
        // walk.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 gives the WebView all the space below the title bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

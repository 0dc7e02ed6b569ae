/*
 * Shows the floor's target_url in a WebView with JavaScript on and the default WebViewClient,
 * which keeps followed links inside this screen; a missing bean or floor finishes it at once.
 */
package com.obvadex.ads.mediation.v2.basesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

/** The floor ad's landing page; a download it starts goes through the floor ad's app download. */
public class DnBaseWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DnAdSdkBean bean = (DnAdSdkBean) getIntent().getSerializableExtra("DnAdSdkBean");
        final String positionId = getIntent().getStringExtra("positionId");
        // adType defaults to 0 when the intent lacks it; positionId may be null.
        final int adType = getIntent().getIntExtra("adType", 0);
        if (bean == null || bean.baseFloor == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Each download the page triggers goes to DnBaseSdkClickHelper with the bean, position, ad
        // type, url and a file name guessed from the url, content disposition and MIME type.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                DnBaseSdkClickHelper.downloadLandingPage(this, bean, positionId, adType, url,
                        URLUtil.guessFileName(url, contentDisposition, mimetype)));
        setContentView(webView);
        webView.loadUrl(bean.baseFloor.target_url);
    }
}

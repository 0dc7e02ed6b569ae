/*
 * Watches a WebView's resource requests, records into its AdViewHolder the first URL that contains
 * a fixed host, and notifies the holder once. The other two overrides just delegate to
 * WebViewClient.
 */
package com.media.optimize;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public class InterceptingWebViewClient extends WebViewClient {
    public final AdViewHolder owner;

    public InterceptingWebViewClient(AdViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Once interceptedUrl is set, later requests are not inspected, so the holder is
            // notified at most once; setting stopIntercept also turns inspection off.
            if (owner.interceptedUrl == null) {
                if (request != null && !owner.stopIntercept) {
                    String url = request.getUrl().toString();
                    if (url.contains("apps.bytesfield.com")) {
                        owner.interceptedUrl = url;
                        LogUtil.logLong("inteceptorUrl: " + owner.interceptedUrl);
                        AdViewHolder.onUrlIntercepted(owner, owner.interceptedUrl);
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
        // Any exception is swallowed, and the request always goes on to default handling, so the
        // response is never replaced.
        return super.shouldInterceptRequest(view, request);
    }
}

/*
 * The constructor adds a 1x1 invisible WebView, starts the load and arms a 10 s timeout; the
 * interception or the timeout then calls onUrlIntercepted. stopIntercept ensures a single
 * delivery: whichever runs first on the parent's thread sets it, removes the view and calls back,
 * and later calls return early.
 */
package com.media.optimize;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Loads a landing page in a hidden WebView inside parent and hands the first download url it
 * requests (see InterceptingWebViewClient) to the callback; the WebView is then removed. When no
 * url is caught within 10 s, the callback gets null.
 */
public class AdViewHolder {
    public interface Callback {
        void onUrl(String downLoadUrl);
    }

    public final ViewGroup parent;
    public final WebView child;
    public final Callback callback;
    public String interceptedUrl;
    public boolean stopIntercept;

    public AdViewHolder(ViewGroup parent, String url, Callback callback) {
        this.parent = parent;
        this.callback = callback;
        child = new WebView(parent.getContext());
        child.getSettings().setJavaScriptEnabled(true);
        child.setWebViewClient(new InterceptingWebViewClient(this));
        child.setVisibility(View.INVISIBLE);
        parent.addView(child, new ViewGroup.LayoutParams(1, 1));
        child.loadUrl(url);
        parent.postDelayed(() -> {
            // If this check passes, onUrlIntercepted checks again inside its post, so a url caught
            // just before the timeout still wins.
            if (!stopIntercept) {
                onUrlIntercepted(this, null);
            }
        }, 10000L);
    }

    public static void onUrlIntercepted(AdViewHolder owner, String url) {
        // Posted to parent so the flag check, the view removal and the callback run on the UI
        // thread in order with the timeout.
        owner.parent.post(() -> {
            if (owner.stopIntercept) {
                return;
            }
            owner.stopIntercept = true;
            new ViewRemover(owner).run();
            owner.callback.onUrl(url);
        });
    }
}

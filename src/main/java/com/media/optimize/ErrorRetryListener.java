/*
 * On click, runs the retry action currently set on the wrapped ErrorView.
 */
package com.media.optimize;

import android.view.View;

import com.obvadex.common.views.ErrorView;

/**
 * retry 监听器，用于重试请求.
 *
 */
public class ErrorRetryListener implements View.OnClickListener {
    public final ErrorView errorView;

    public ErrorRetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after construction still applies. A null
        // listener makes the click do nothing.
        final RetryListener action = errorView.retryListener;
        if (action == null) {
            return;
        }
        action.onRetry();
    }
}

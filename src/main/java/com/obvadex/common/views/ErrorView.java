/*
 * Builds its hint TextView in code and registers one click listener, built around this ErrorView,
 * on the whole view. retryListener is a public field that the owner sets for retries.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.media.optimize.ErrorRetryListener;
import com.media.optimize.RetryListener;
import com.obvadex.common.R;

/**
 * Shown in place of content that failed to load: a centred hint, and a click anywhere on it
 * calls the retry listener.
 */
public class ErrorView extends FrameLayout {
    /**
     * Never assigned in this class.
     */
    public RetryListener retryListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hintView = new TextView(context);
        hintView.setText(R.string.common_error_retry);
        hintView.setTextColor(Color.parseColor("#666666"));
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Wrap-content with centre gravity keeps the hint in the middle of whatever size the view
        // is given.
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new ErrorRetryListener(this));
    }
}

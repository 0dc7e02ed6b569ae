/*
 * Builds its three children in code during construction, so no layout file is needed. setTitle,
 * setSubmitButtonText and setSubmitOnClick fill them in later, and the submit button stays hidden
 * until it is given text.
 */
package com.obvadex.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.common.R;

/**
 * Title bar of the inner screens: a back arrow that closes the screen, a centred title and an
 * optional text button on the right.
 */
public class BaseTitleBar extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView submitView;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp truncates its result: 12 dp at density 2.75 is 33 px.
        int pad = dp(12);
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.common_title_back);
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(v -> {
            // Finishes the screen only when the bar's context is itself an Activity. Inside a
            // wrapped context, such as a theme wrapper, the arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // 44 dp wide and as tall as the bar, pinned to the start edge, so it moves to the other
        // side in right-to-left layouts.
        LayoutParams backParams = new LayoutParams(dp(44), LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred on the whole bar rather than between the side views. The title therefore stays
        // centred whatever the side widths are, and a long title can run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        submitView = new TextView(context);
        submitView.setTextColor(Color.parseColor("#666666"));
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        submitView.setGravity(Gravity.CENTER);
        submitView.setPadding(pad, 0, pad, 0);
        submitView.setVisibility(GONE);
        LayoutParams submitParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        submitParams.addRule(ALIGN_PARENT_END);
        addView(submitView, submitParams);

        // Fills in white only when the XML gave no background, so a background attribute still
        // wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Returns the bar itself, so a background set through it replaces the default white.
     */
    public View getBackGroundView() {
        return this;
    }

    public void setBackImageView(int resId) {
        backView.setImageResource(resId);
    }

    public void setSubmitButtonText(String text) {
        submitView.setText(text);
        submitView.setVisibility(VISIBLE);
    }

    public void setSubmitOnClick(View.OnClickListener listener) {
        submitView.setOnClickListener(listener);
    }
}

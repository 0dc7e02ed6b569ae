/*
 * Confirmation popup that inflates a fixed layout, closes when cancel or the background is tapped,
 * and animates in and out. onInflate must run before onShow or onRefresh, because it sets
 * contentView, bgView and contentView2, which both animate. Showing pops the content in with a
 * scale overshoot while the background fades up. Refresh fades both out and hides the whole root
 * once the content fade ends. okView gets no click listener here.
 */
package com.media.optimize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.R;

public abstract class ConfirmPopup extends BaseAdPopup {

    /**
     * Background view. Tapping it closes the popup the same way cancel does.
     */
    public View bgView;
    /**
     * Inner content view that receives the scale and fade animations, separate from the inherited
     * root contentView, which is shown or hidden as a whole.
     */
    public View contentView2;

    public TextView okView;
    public TextView cancelView;

    public TextView titleView;
    public TextView titleHintView;
    public TextView noticeView;

    public ConfirmPopup(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void onInflate(final Context context) {
        this.contentView = LayoutInflater.from(context)
                .inflate(R.layout.base_popupwindow_confirm, null);
        this.okView = contentView.findViewById(R.id.ok);//不可空
        this.cancelView = contentView.findViewById(R.id.cancel);
        this.titleView = contentView.findViewById(R.id.title);// 可空
        this.titleHintView = contentView.findViewById(R.id.title_hint);// 可空
        this.noticeView = contentView.findViewById(R.id.notice);// 不可空
        bgView = contentView.findViewById(R.id.bg);
        contentView2 = contentView.findViewById(R.id.content);
        // Cancel may be absent from the layout, so its listener is attached only when found.
        // bgView below has no such check, so the layout must contain the bg id.
        if (this.cancelView != null) {
            this.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmPopup.this.refresh();
                }
            });
        }

        this.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmPopup.this.refresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Content and background fade from opaque to transparent in parallel, 300 ms each.
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(300);
        Animation animation2 = new AlphaAnimation(1f, 0f);
        animation2.setInterpolator(new AccelerateInterpolator());
        animation2.setDuration(300);
        // Only the content animation has a listener, so the end of its fade alone decides when the
        // popup is hidden. dismissed is true while the fade runs and false after it.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissed = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissed = false;
                // An AlphaAnimation does not keep its end state by default. Without hiding the
                // root, the content would snap back to full opacity when the fade ends.
                contentView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bgView.startAnimation(animation2);
        contentView2.startAnimation(animation);

    }

    @Override
    public void onShow() {
        // The root must be made visible first, since refresh leaves it GONE.
        contentView.setVisibility(View.VISIBLE);
        // Scales from half to full size around the view's own center, with pivots at 0.5 relative
        // to self. OvershootInterpolator makes it briefly exceed full size before settling.
        Animation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(300);
        // The background fades from 60% to full opacity, so it never starts fully transparent.
        Animation animation2 = new AlphaAnimation(0.6f, 1);
        animation2.setInterpolator(new OvershootInterpolator());
        animation2.setDuration(300);
        // As in onRefresh, dismissed is true only while the entry animation runs.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissed = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissed = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bgView.startAnimation(animation2);
        contentView2.startAnimation(animation);
    }
}

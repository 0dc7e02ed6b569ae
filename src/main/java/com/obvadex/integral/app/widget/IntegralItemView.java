/*
 * Composite view that inflates its own layout into itself and offers two calls: one wires the go
 * button's click, the other fills the icon strip and the reward text. Both work on the three child
 * views found once in the constructor, so the layout must contain those ids.
 */
package com.obvadex.integral.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvadex.cash.widget.FoldIconView;
import com.obvadex.integral.app.R;

import java.util.List;

/**
 * The offer-wall strip of the cash tab: the apps' icons, the total reward and a "go" button.
 */
public class IntegralItemView extends FrameLayout {
    private final FoldIconView iconView;
    private final TextView rewardView;
    private final TextView goView;

    public IntegralItemView(Context context) {
        this(context, null);
    }

    public IntegralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this FrameLayout the parent of the inflated content, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.integral_item_view, this, true);
        iconView = findViewById(R.id.fold_icon_view);
        rewardView = findViewById(R.id.tv_taste_coupon_num);
        goView = findViewById(R.id.tv_go_taste);
    }

    public void setTvGoTasteClick(View.OnClickListener listener) {
        goView.setOnClickListener(listener);
    }

    public void setData(List<String> iconUrls, double totalReward) {
        iconView.setData(iconUrls);
        // The reward is truncated toward zero, not rounded, before formatting: 12.9 shows as 12
        // and -0.5 as 0.
        rewardView.setText(getContext().getString(R.string.integral_item_reward, String.valueOf((int) totalReward)));
    }
}

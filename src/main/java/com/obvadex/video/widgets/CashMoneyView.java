/*
 * A compound view that inflates its layout into itself and exposes three children: a money text,
 * an icon and a second text. Callers can set the second text's color, background and click
 * handler. The one- and two-argument constructors chain to the three-argument one, which inflates
 * the layout and looks up the children, so every setter works right after construction.
 */
package com.obvadex.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.obvadex.video.R;

public class CashMoneyView extends RelativeLayout {

    public TextView cashMoneyText;
    public ImageView iconImg;
    public TextView cashView;

    public TextView getCashView() {
        return cashView;
    }

    public ImageView getIconImg() {
        return iconImg;
    }

    public CashMoneyView(Context context) {
        this(context, null);
    }

    public CashMoneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout under this RelativeLayout, which
        // the lookups below rely on. A subclass that returns another id from getLayoutId must keep
        // the same three child ids.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        cashMoneyText = findViewById(R.id.spdt_money_tv);
        iconImg = findViewById(R.id.spdt_cash_img);
        cashView = findViewById(R.id.cash_broadcast_tv);
    }

    public int getLayoutId() {
        return R.layout.video_money_cash_view;
    }

    public void setCashMoneyView(String text) {
        this.cashMoneyText.setText(text);
    }

    public void setCashViewColor(@ColorInt int color) {
        cashView.setTextColor(color);
    }

    public void setCashViewOnClick(OnClickListener onClick) {
        cashView.setOnClickListener(onClick);
    }

    public void setIconView(@DrawableRes int iconRes) {
        iconImg.setImageResource(iconRes);
    }

    /**
     * Sets the background drawable of the second text, not its text.
     */
    public void setCashView(@DrawableRes int backgroundRes) {
        cashView.setBackgroundResource(backgroundRes);
    }

    public void setIsRedPacket(boolean isRedPacket) {

    }
}

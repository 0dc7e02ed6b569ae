/*
 * Shows up to three 40dp icons loaded from image URLs. setData clears the old icons, then addIcon
 * places each new one by its left margin.
 */
package com.obvadex.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.media.optimize.AppHelper;
import com.media.optimize.CommonUtils;

import java.util.List;

public class FoldIconView extends RelativeLayout {
    public FoldIconView(Context context) {
        this(context, null);
    }

    public FoldIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * margin is given in dp. With no layout rules every icon starts at the left edge, so
     * leftMargin alone sets its x position, and later icons draw over earlier ones.
     */
    public final void addIcon(String url, int margin) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(AppHelper.dpToPx(40), AppHelper.dpToPx(40));
        params.leftMargin = AppHelper.dpToPx(margin);
        imageView.setLayoutParams(params);
        CommonUtils.loadImage(this.getContext(), url, imageView);
        addView(imageView);
    }

    public void setData(List<String> urls) {
        if (urls == null) {
            return;
        }
        removeAllViews();
        // fewer than three icons sit side by side, otherwise the first three overlap
        if (urls.size() < 3) {
            for (int i = 0; i < urls.size(); i++) {
                // Here the margins are 0 and 35dp, so two 40dp icons overlap by 5dp. With three or
                // more URLs only the first three are used, at 0, 10 and 20dp, and each covers 30dp
                // of the one before it.
                addIcon(urls.get(i), i * (40 - 5));
            }
        } else {
            for (int i = 0; i < 3; i++) {
                addIcon(urls.get(i), i * 10);
            }
        }
    }
}

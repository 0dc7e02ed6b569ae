/*
 * Builds a single "取消" row as the popup content and wraps it in a full-width PopupWindow. Tapping
 * the row dismisses the popup. parentView is the Activity's decor view, used as the anchor for
 * showing the popup at the bottom.
 */
package com.media.optimize;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.view.View;

/**
 * A row's "more" popup, shown at the bottom of the screen; tapping it closes it.
 */
public class MorePopupMenu {
    public PopupWindow popupWindow;
    public View parentView;
    public final Callback callback;

    public MorePopupMenu(Context context, Callback callback) {
        this.callback = callback;
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.BLACK);
        cancel.setBackgroundColor(Color.WHITE);
        // setPadding takes raw pixels, so the row's height changes with screen density.
        cancel.setPadding(0, 40, 0, 40);
        // The last argument makes the popup focusable.
        popupWindow = new PopupWindow(cancel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        // parentView stays null when the context is not an Activity, such as an application
        // context.
        if (context instanceof Activity) {
            parentView = ((Activity) context).getWindow().getDecorView();
        }
    }

    /** Handed in by the row that opened the menu. */
    public interface Callback {
    }
}

/*
 * Opens the more menu for a video row. Each click builds a new MorePopupMenu, passing a
 * PopupDismissCallback that holds this listener. It shows the menu's popup window at the bottom of
 * the menu's parent view, but only when both the window and the parent view are non-null;
 * otherwise the click has no effect.
 */
package com.obvadex.video.adapter.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.media.optimize.MorePopupMenu;

public class PopupClickListener implements View.OnClickListener {
    private final RecyclerItemNormalHolder holder;
    private final Context context;

    public PopupClickListener(RecyclerItemNormalHolder holder, Context context) {

        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A fresh menu and callback are created on every click.
        MorePopupMenu popupMenu = new MorePopupMenu(context, new PopupDismissCallback(this));
        PopupWindow popupWindow = popupMenu.popupWindow;
        if (popupWindow != null) {
            View view = popupMenu.parentView;
            if (view != null) {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        }
    }
}

/*
 * Implements the MorePopupMenu callback and keeps a reference to the PopupClickListener that
 * created it. It declares no methods of its own.
 */
package com.obvadex.video.adapter.holder;

import com.media.optimize.MorePopupMenu;

public class PopupDismissCallback implements MorePopupMenu.Callback {

    private final PopupClickListener clickListener;

    public PopupDismissCallback(PopupClickListener clickListener) {
        this.clickListener = clickListener;
    }


}

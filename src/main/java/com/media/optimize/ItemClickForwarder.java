/*
 * Click listener that passes the clicked view and the host page's currentItem to
 * itemActionListener.c, and does nothing while no listener is set.
 */
package com.media.optimize;

import android.view.View;

public class ItemClickForwarder implements View.OnClickListener {

    public final FeedPage host;

    public ItemClickForwarder(FeedPage host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (host.itemActionListener != null) {
            host.itemActionListener.c(view, host.currentItem);
        }
    }
}

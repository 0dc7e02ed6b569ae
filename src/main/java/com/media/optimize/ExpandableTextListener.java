/*
 * Shows the owner page's expand view when the expandable text reports it was trimmed and hides it
 * with GONE otherwise; the height argument is ignored.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.host.core.view.DPExpandableTextView;

public class ExpandableTextListener implements DPExpandableTextView.a_2 {

    public final FeedPage owner;

    public ExpandableTextListener(final FeedPage owner) {
        this.owner = owner;
    }

    @Override
    public void a(int height, boolean trimmed) {
        if (trimmed) {
            this.owner.expandView.setVisibility(View.VISIBLE);
        } else {
            this.owner.expandView.setVisibility(View.GONE);
        }
    }

}

/*
 * Click handler that selects its tab item within a CustomItemLayout.
 */
package com.media.optimize;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabClickListener implements View.OnClickListener {
    public final CustomItemLayout layout;
    public final BaseTabItem item;

    public TabClickListener(CustomItemLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up on every click; an item that is no longer found gives -1, and
        // the click is then ignored.
        int index = layout.a.indexOf(item);
        if (index < 0) {
            return;
        }
        layout.setSelect(index);
    }
}

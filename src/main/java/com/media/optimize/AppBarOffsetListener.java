/*
 * Tells the refresh layout whether the app bar is fully expanded or fully collapsed each time its
 * scroll offset changes.
 */
package com.media.optimize;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

/**
 * 控制刷新框架刷新视图跟随组件 滑动偏移监听
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 刷新与加载刷新图是否跟随listener
     */
    public final CoordinatorLayoutListener refreshListener;

    public AppBarOffsetListener(final CoordinatorLayoutListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when expanded and negative when scrolled; with a range of 300, an offset
        // of -300 gives 0, so it counts as collapsed.
        refreshListener.onCoordinatorUpdate(verticalOffset >= 0, (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0);
    }
}

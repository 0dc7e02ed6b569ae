/*
 * Contract for objects that attach to a ViewPager and react when its pages reset.
 */
package com.media.optimize;

import androidx.viewpager.widget.ViewPager;

public interface PagerListener {
    void bindViewPager(ViewPager viewPager);

    void onPageReset();
}

/*
 * Joins OnNavigationBarListener and Runnable so that one object can serve as both.
 */
package com.media.optimize;

import com.gyf.immersionbar.OnNavigationBarListener;

public interface NavigationBarTask extends OnNavigationBarListener, Runnable {
}

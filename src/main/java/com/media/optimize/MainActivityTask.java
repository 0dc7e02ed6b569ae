/*
 * A stateless Runnable shared through INSTANCE; each run builds a new route to the main screen and
 * navigates to it.
 */
package com.media.optimize;

/**
 * What DInterceptor runs on the main thread instead of passing on a postcard for
 * "/user/mainActivity": it opens the main screen, "/main/Main".
 */
public final class MainActivityTask implements Runnable {
    public static final MainActivityTask INSTANCE = new MainActivityTask();

    @Override
    public void run() {
        RouteNavigator.getInstance().build("/main/Main").navigation();
    }
}

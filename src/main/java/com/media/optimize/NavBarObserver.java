/*
 * Singleton content observer that, on each change, reads the system setting navigationbar_is_min
 * and passes the result to every registered NavigationBarTask. Callers must set application and
 * listeners first; otherwise onChange does nothing.
 */
package com.media.optimize;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.gyf.immersionbar.NavigationBarType;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavBarObserver extends ContentObserver {
    public Application application;
    public ArrayList<NavigationBarTask> listeners;

    public Boolean minimized = false;

    private NavBarObserver() {
        // Binding the handler to the main looper makes onChange, and so every listener, run on the
        // main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public static NavBarObserver getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (application != null && application.getContentResolver() != null && listeners != null && !listeners.isEmpty()) {
            // A missing setting reads as 0. Only the value 1 counts as minimized.
            int minimized = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
            Iterator<NavigationBarTask> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                NavigationBarTask navigationBarTask = iterator.next();
                // For example, 1 gives (false, GESTURES), and 0 or any other value gives (true,
                // CLASSIC).
                navigationBarTask.onNavigationBarChange(minimized != 1, minimized == 1 ? NavigationBarType.GESTURES : NavigationBarType.CLASSIC);
            }
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * creates exactly one instance.
     */
    public static class SingletonHolder {
        public static final NavBarObserver instance = new NavBarObserver();
    }
}

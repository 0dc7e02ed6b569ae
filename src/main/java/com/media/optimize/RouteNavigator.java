/*
 * Wraps the router in a singleton that is guarded by init. init runs once under the class lock,
 * and getInstance throws until it has run. Lookups by path go straight to ARouter's Postcard.
 * Lookups by type build and complete a Postcard through Logger2 and return its provider without
 * ARouter's navigation.
 */
package com.media.optimize;

import android.app.Application;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;

/**
 * The app's router. init loads the route tables through the route centre in Logger2; services
 * asked for by type come from there. Pages and services asked for by path go through a Postcard,
 * whose navigation() always calls com.alibaba.android.arouter.launcher.ARouter: init starts it
 * after Logger2 has cached the list of route classes and the app version under the same keys
 * ARouter reads, so it loads the same tables without scanning again.
 */
public final class RouteNavigator {
    public static ILogger logger = new DefaultLogger("ARouter::");

    private static volatile RouteNavigator instance;
    private static volatile boolean hasInit;

    private RouteNavigator() {
    }

    /**
     * synchronized with the hasInit check, so init runs once: concurrent or repeated calls return
     * once the first one has finished.
     */
    public static synchronized void init(Application application) {
        if (hasInit) {
            return;
        }
        try {
            Logger2.initRouter(application, DefaultPoolExecutor.getInstance());
        } catch (HandlerException e) {
            // A failure while loading the route tables is only logged: ARouter.init still runs and
            // hasInit is still set, so init is not tried again.
            logger.error("ARouter::", "Router init failed: " + e.getMessage());
        }
        ARouter.init(application);
        hasInit = true;
    }

    public static RouteNavigator getInstance() {
        if (!hasInit) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        }
        // Double-checked locking on the volatile field creates one instance even under concurrent
        // first calls.
        if (instance == null) {
            synchronized (RouteNavigator.class) {
                if (instance == null) {
                    instance = new RouteNavigator();
                }
            }
        }
        return instance;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * The provider registered for this service type, by its full name or (older tables) its
     * simple name; null when none is.
     */
    public <T> T navigation(Class<? extends T> service) {
        try {
            // Tries the full class name first and the simple name second, so a table that
            // registered com.x.FooService under "FooService" is still found.
            Postcard postcard = Logger2.buildPostcard(service.getName());
            if (postcard == null) {
                postcard = Logger2.buildPostcard(service.getSimpleName());
            }
            if (postcard == null) {
                return null;
            }
            // completePostcard fills in the provider from the route tables, so getProvider is read
            // only after it has run.
            postcard.setContext(Logger2.appContext);
            Logger2.completePostcard(postcard);
            return (T) postcard.getProvider();
        } catch (NoRouteFoundException e) {
            logger.warning("ARouter::", e.getMessage());
            return null;
        }
    }

    /**
     * Same as navigation(service).
     */
    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }
}

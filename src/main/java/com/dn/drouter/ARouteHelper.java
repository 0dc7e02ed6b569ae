/*
 * Keeps a static registry that maps each route key to handler methods. bind fills it by reflecting
 * on @DNMethodRoute, and unBind empties it one object at a time. build returns a MethodCall; its
 * invoke copies the handlers under the class lock, then runs each one on the main thread. Page
 * jumps and service calls use RouteNavigator instead: routeSkip navigates by path, and
 * routeAccessServiceForResult reflects on the object that navigation returns. Registry access is
 * synchronized on the class, and handler calls run outside that lock.
 */
package com.dn.drouter;

import android.os.Bundle;

import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.drouter.helper.MainLooper;
import com.media.optimize.RouteNavigator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of this app besides the page routes: method routes (an object's @DNMethodRoute methods,
 * reached by key while the object is bound), page jumps by path and calls into a service route's
 * provider by method name.
 */
public class ARouteHelper {
    /**
     * Maps each key to its handlers in bind order; one key may hold several targets. Binding the
     * same object twice lists its methods twice.
     */
    private static final Map<String, List<Handler>> methodRoutes = new HashMap<>();

    public static synchronized void bind(Object target) {
        // getMethods returns only public methods, inherited ones included, so an annotated
        // non-public method is never registered.
        for (Method method : target.getClass().getMethods()) {
            DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
            if (route != null) {
                List<Handler> handlers = methodRoutes.get(route.value());
                if (handlers == null) {
                    handlers = new ArrayList<>();
                    methodRoutes.put(route.value(), handlers);
                }
                handlers.add(new Handler(target, method));
            }
        }
    }

    /**
     * Matches targets by identity, not equals. A list emptied here stays in the map under its key.
     */
    public static synchronized void unBind(Object target) {
        for (List<Handler> handlers : methodRoutes.values()) {
            // Walks backwards so that removing index i does not shift the entries still to be
            // visited.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                if (handlers.get(i).target == target) {
                    handlers.remove(i);
                }
            }
        }
    }

    public static MethodCall build(String key) {
        return new MethodCall(key);
    }

    public static void routeSkip(String path) {
        RouteNavigator.getInstance().build(path).navigation();
    }

    public static void routeSkip(String path, Bundle bundle) {
        RouteNavigator.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * Calls methodName on the provider of the service route at path, with args as its one
     * argument, or with none when args is null. Null when there is no such route or method.
     */
    public static Object routeAccessServiceForResult(String path, String methodName, Object args) {
        Object service = RouteNavigator.getInstance().build(path).navigation();
        if (service == null) {
            return null;
        }
        // A null args looks for a no-argument method. Any non-null value, even an array, is passed
        // as the single argument.
        Object[] arguments = args == null ? new Object[0] : new Object[]{args};
        for (Method method : service.getClass().getMethods()) {
            // The first public method with this name and parameter count wins; parameter types are
            // not compared. An argument of the wrong type therefore surfaces as the wrapped
            // RuntimeException.
            if (method.getName().equals(methodName) && method.getParameterTypes().length == arguments.length) {
                try {
                    return method.invoke(service, arguments);
                } catch (Exception e) {
                    throw new RuntimeException("ARouter::Service call failed: " + path + " " + methodName, e);
                }
            }
        }
        RouteNavigator.logger.warning("ARouter::", "There is no method [" + methodName + "] in the service of path [" + path + "]");
        return null;
    }

    private static synchronized List<Handler> handlersOf(String key) {
        List<Handler> handlers = methodRoutes.get(key);
        // Returns a copy, so invoke can iterate while other threads bind or unbind.
        return handlers == null ? new ArrayList<Handler>() : new ArrayList<>(handlers);
    }

    /** One method route call: each object bound for the key gets it, on the main thread. */
    public static class MethodCall {
        private final String key;

        MethodCall(String key) {
            this.key = key;
        }

        /**
         * args goes straight to Method.invoke, so its count and types must match the annotated
         * method. When the caller is already on the main thread, handlers run inline one after
         * another, so one that throws stops the rest.
         */
        public void invoke(final Object... args) {
            List<Handler> handlers = handlersOf(key);
            if (handlers.isEmpty()) {
                RouteNavigator.logger.warning("ARouter::", "There is no route match the path [" + key + "]");
                return;
            }
            for (final Handler handler : handlers) {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.call(key, args);
                    }
                });
            }
        }
    }

    private static class Handler {
        final Object target;
        final Method method;

        Handler(Object target, Method method) {
            this.target = target;
            this.method = method;
        }

        /**
         * Reflection failures and exceptions thrown by the target method both surface as a
         * RuntimeException that names the key.
         */
        void call(String key, Object[] args) {
            try {
                method.invoke(target, args);
            } catch (Exception e) {
                throw new RuntimeException("ARouter::Method route failed: " + key, e);
            }
        }
    }
}

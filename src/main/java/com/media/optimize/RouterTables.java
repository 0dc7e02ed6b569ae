/*
 * Plain static maps shared by Logger2's init and postcard completion: group name to group class,
 * path to RouteMeta, provider class to instance, provider name to RouteMeta, and interceptor
 * priority to interceptor class.
 */
package com.media.optimize;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The route tables that Logger2.initRouter fills from the generated ARouter$$Root/Providers/
 * Interceptors classes and that Logger2.completePostcard reads. Groups move from groupsIndex into
 * routes the first time one of their paths is looked up.
 */
public class RouterTables {
    public static Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    /**
     * Keyed by the full path; a path is missing here until its group has been loaded from
     * groupsIndex.
     */
    public static Map<String, RouteMeta> routes = new HashMap<>();

    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> providersIndex = new HashMap<>();

    // Two interceptors may not share a priority.
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsIndex =
            new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
}

/*
 * Adds nothing to ListenerDispatcher except a single shared instance, so all filters register on
 * one dispatcher.
 */
package com.media.optimize;

/**
 * The dispatcher AdManager runs each AdRequest3 through before loading: every registered AdFilter
 * may clear canLoad.
 */
public class AdInterceptor extends ListenerDispatcher {

    public static final class Holder {
        public static final AdInterceptor instance = new AdInterceptor();
    }
}

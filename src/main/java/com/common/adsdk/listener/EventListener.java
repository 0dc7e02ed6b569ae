/*
 * Funnels every event-name variant into three abstract methods, so an implementer writes only
 * onAdEvent, onAdError and onAdStatus.
 */
package com.common.adsdk.listener;

import com.common.adsdk.config.AdType;

/**
 * The app's global listener of every ad event (position id, kind, callback name). The loaders
 * call it under several names; the defaults pass those on to the three methods below, an event
 * with a code going to onAdError when it is named "onAdError" and to onAdStatus otherwise.
 */
public interface EventListener {

    void onAdEvent(String adId, AdType adType, String methodName);

    void onAdError(String adId, AdType adType, String methodName, int errorCode, String errorMsg);

    void onAdStatus(String adId, AdType adType, String methodName, int code, Object object);

    /**
     * Example: methodName "onAdError" with code 3 and object "no fill" becomes onAdError(..., 3,
     * "no fill"). Any other name keeps the object unchanged for onAdStatus. A null object becomes
     * the text "null".
     */
    default void onAdEvent(String adId, AdType adType, String methodName, int code, Object object) {
        if ("onAdError".equals(methodName)) {
            onAdError(adId, adType, methodName, code, String.valueOf(object));
        } else {
            onAdStatus(adId, adType, methodName, code, object);
        }
    }

    default void onEvent(String adId, AdType adType, String methodName) {
        onAdEvent(adId, adType, methodName);
    }

    default void onEvent(String adId, AdType adType, String methodName, int code, Object object) {
        onAdEvent(adId, adType, methodName, code, object);
    }

    default void onEventWithCode(String adId, AdType adType, String methodName, int code, Object object) {
        onAdEvent(adId, adType, methodName, code, object);
    }

    /**
     * Error events skip the name check and go straight to onAdError.
     */
    default void onErrorEvent(String adId, AdType adType, String methodName, int code, String msg) {
        onAdError(adId, adType, methodName, code, msg);
    }

    /**
     * The a overloads route exactly as the onEvent overloads with the same parameters do.
     */
    default void a(String adId, AdType adType, String methodName) {
        onAdEvent(adId, adType, methodName);
    }

    default void a(String adId, AdType adType, String methodName, int code, Object object) {
        onAdEvent(adId, adType, methodName, code, object);
    }
}

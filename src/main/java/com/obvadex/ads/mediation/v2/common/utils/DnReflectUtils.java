/*
 * Loads the class by name and calls its accessible no-argument constructor; any Throwable, linkage
 * errors included, is logged and becomes null.
 */
package com.obvadex.ads.mediation.v2.common.utils;

/** Creates a network adapter by class name, as the waterfall names them; null when it is absent. */
public final class DnReflectUtils {

    public static Object getClassInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            DnLogUtils.e("DnSdk adapter not found: " + className);
            return null;
        }
    }
}

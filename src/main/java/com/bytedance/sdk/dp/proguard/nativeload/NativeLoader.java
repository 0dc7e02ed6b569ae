/*
 * Loads the crypto library and then the BoringSSL library under one shared lock, or hands the
 * whole job to a registered NativeLibraryLoader when one is set.
 */
package com.bytedance.sdk.dp.proguard.nativeload;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NativeLoader {
    public static volatile String boringSslLibName = "ttboringssl";
    public static volatile String cryptoLibName = "ttcrypto";
    public static volatile NativeLibraryLoader delegate;
    public static Lock loadLock = new ReentrantLock();
    public static volatile boolean boringSslLoaded;
    public static volatile boolean cryptoLoaded;

    public static boolean loadLibraries() {
        boolean loaded = true;
        try {
            loadLock.lock();
            // a registered loader takes over and its result is returned as is
            if (delegate != null) {
                return delegate.load();
            }
            // A flag is set only after its load returns, so a library that failed is tried again
            // on the next call; if the crypto load throws, BoringSSL is not attempted.
            if (!cryptoLoaded) {
                System.loadLibrary(cryptoLibName);
                cryptoLoaded = true;
            }
            if (!boringSslLoaded) {
                System.loadLibrary(boringSslLibName);
                boringSslLoaded = true;
            }
        } catch (Error error) {
            // Link errors end up here; the return value is then false because the failing
            // library's flag stays unset.
            error.toString();
        } finally {
            loadLock.unlock();
        }
        return loaded && boringSslLoaded && cryptoLoaded;
    }

}

package com.bytedance.sdk.dp.proguard.nativeload;

/**
 * A loader registered on NativeLoader.delegate takes over loading the crypto libraries.
 */
public interface NativeLibraryLoader {

    /**
     * @return whether the libraries are loaded
     */
    boolean load();
}

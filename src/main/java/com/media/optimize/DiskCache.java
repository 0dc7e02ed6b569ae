/*
 * Holds a converter and a DiskLruCache opened in the given directory, with one value per entry,
 * capped at maxSize bytes and keyed to appVersionCode.
 */
package com.media.optimize;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

public class DiskCache extends BaseCache {
    public DiskConverter diskConverter;
    public DiskLruCache diskLruCache;

    public DiskCache(DiskConverter diskConverter, File directory, int appVersionCode, long maxSize) {
        Preconditions.checkNotNull(diskConverter, "diskConverter ==null");
        this.diskConverter = diskConverter;
        try {
            this.diskLruCache = DiskLruCache.open(directory, appVersionCode, 1, maxSize);
        } catch (IOException e) {
            // If opening fails, the trace is printed and diskLruCache stays null.
            e.printStackTrace();
        }
    }
}

/*
 * One shared counter that starts at 1; because it is atomic, several threads can advance it.
 */
package com.media.optimize;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the download tasks' ids (they are also their notifications' ids).
 */
public class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    public final AtomicInteger idCounter = new AtomicInteger(1);
}

/*
 * A Runnable that only calls b on the given fetcher's d field when run.
 */
package com.media.optimize;

import com.google.android.exoplayer.util.ManifestFetcher;

public class ManifestRefreshRunnable implements Runnable {
    public final ManifestFetcher fetcher;

    public ManifestRefreshRunnable(ManifestFetcher manifestFetcher) {
        fetcher = manifestFetcher;
    }

    @Override
    public void run() {
        fetcher.d.b();
    }
}

/*
 * Runnable carrying an IOException from a ManifestFetcher; running it passes that exception to the
 * a method of fetcher.d.
 */
package com.media.optimize;

import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

public class ManifestErrorNotifier implements Runnable {
    public final ManifestFetcher fetcher;
    public final IOException e;

    public ManifestErrorNotifier(ManifestFetcher fetcher, IOException e) {
        this.fetcher = fetcher;
        this.e = e;
    }

    @Override
    public void run() {
        fetcher.d.a(e);
    }
}

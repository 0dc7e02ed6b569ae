/*
 * Sends http and https Uris to whichever loader handles GlideUrl. The Factory gets a
 * GlideUrl-to-InputStream loader from the registry and wraps it. handles checks the scheme, and
 * buildLoadData rebuilds the Uri as a GlideUrl from its string form.
 */
package com.media.optimize;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads HTTP and HTTPS {@link Uri}s through a loader for {@link GlideUrl}s.
 */
public class UriToUrlLoader<Data> implements ModelLoader {

    /**
     * Matching is exact and case-sensitive: "http" and "https" match, "HTTP" does not.
     */
    public static final Set<String> supportedSchemes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, Data> urlLoader;

    /**
     * Factory for loaders of {@link java.io.InputStream} data.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry supplies the GlideUrl loader, so the data type produced here is
            // whatever that loader yields.
            return new UriToUrlLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }

    public UriToUrlLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // The full Uri string becomes the URL, and size and options pass through unchanged.
        return urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object url) {
        Uri uri = (Uri) url;
        // A Uri with no scheme gives null, which the set does not contain, so it is rejected.
        return supportedSchemes.contains(uri.getScheme());
    }
}

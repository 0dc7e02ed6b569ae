/*
 * Loads Android resources identified by an Integer id by rewriting the id into a resource URI and
 * handing it to a second loader for Uri models. Each nested factory builds one ResourceUriLoader:
 * three obtain the Uri loader from the MultiModelLoaderFactory for their data type
 * (AssetFileDescriptor, ParcelFileDescriptor or InputStream), while ResourceUriFactory uses
 * UnitModelLoader so the URI itself is the loaded data. buildLoadData does the real work; the
 * factories hold nothing that needs teardown.
 */
package com.media.optimize;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelLoader {
    public final Resources resources;
    /**
     * Delegate that does the actual loading once the id has become a Uri; its data type decides
     * what this loader produces.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
            // UnitModelLoader returns its model as the data, so this loader yields the built URI
            // rather than opening it.
            return new ResourceUriLoader(this.resources, UnitModelLoader.getInstance());
        }

        @Override
        public void teardown() {
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Accepts every model, yet buildLoadData casts the model to Integer, so only Integer
        // models may be routed here or the cast throws ClassCastException.
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = null;
        // Package, type and entry names are looked up separately for the id; for an id naming
        // drawable icon in package com.example, the URI path becomes com.example/drawable/icon.
        Integer resourceId = (Integer) model;
        try {
            // android.resource://<package>/<type>/<entry>
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(resourceId) + '/' + this.resources.getResourceTypeName(resourceId) + '/' + this.resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
            }
        }
        // A missing resource leaves uri null, and null is returned so no load is attempted for
        // that id.
        if (uri != null) {
            return (ModelLoader.LoadData<Data>) this.uriLoader.buildLoadData(uri, width, height, options);
        }
        return null;
    }
}

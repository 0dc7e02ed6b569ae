/*
 * Works out byte sizes for the memory cache, bitmap pool and array pool once, in the constructor,
 * from a Builder's settings. The array pool is reserved first. The rest of a fraction of the app's
 * memory class is then shared between the cache and the pool, each sized as a multiple of one
 * full-screen ARGB_8888 bitmap. If both targets don't fit, the space left is split in proportion
 * to their multipliers.
 */
package com.media.optimize;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Calculates default sizes for the memory cache, the bitmap pool and the array pool from the
 * memory class of the device and the size of its screen.
 */
public final class MemorySizeCalculator {

    static final int BYTES_PER_ARGB_8888_PIXEL = 4;
    private static final String TAG = "MemorySizeCalculator";


    public final int bitmapPoolSize;
    public final int memoryCacheSize;
    public final int arrayPoolSize;

    public final Context context;

    public MemorySizeCalculator(Builder builder) {
        this.context = builder.context;

        // Low-RAM devices get half the array pool: the default 4 MB becomes 2 MB.
        arrayPoolSize =
                builder.activityManager.isLowRamDevice()
                        ? builder.arrayPoolSizeBytes / 2 : builder.arrayPoolSizeBytes;

        // For a memory class of 256 on a normal device: 256 × 1024 × 1024 × 0.4 = 107374182 bytes,
        // rounded.
        int maxSize =
                Math.round(
                        builder.activityManager.getMemoryClass()
                                * 1024
                                * 1024
                                * (builder.activityManager.isLowRamDevice()
                                ? builder.lowRamMemoryCacheFraction : builder.memoryCacheFraction));

        // The cast means the provider must be a DisplayMetricsSource; any other
        // DisplayMetricsProvider throws here.
        DisplayMetricsSource metricsSource = (DisplayMetricsSource) builder.displayMetricsProvider;
        int widthPixels = metricsSource.metrics.widthPixels;
        int heightPixels = metricsSource.metrics.heightPixels;

        // A 1080 × 1920 screen gives 1080 × 1920 × 4 = 8294400 bytes for one screen-sized bitmap.
        int screenSize = widthPixels * heightPixels * BYTES_PER_ARGB_8888_PIXEL;

        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolMultiplier);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheMultiplier);
        // The array pool comes out of the same budget before the cache and bitmap pool are sized.
        int availableSize = maxSize - arrayPoolSize;

        // With multipliers 2 and 1 on that screen, the targets are 16588800 + 8294400 = 24883200
        // bytes, which fits within 107374182 minus 4 MB, so both are used as they are.
        if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
            memoryCacheSize = targetMemoryCacheSize;
            bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Split the available memory in proportion to the screen multipliers.
            float part = availableSize / (builder.bitmapPoolMultiplier + builder.memoryCacheMultiplier);
            // When they don't fit, for example with 12000000 bytes available and multipliers 2 and
            // 1, part is 4000000. The cache gets 8000000 and the pool 4000000.
            memoryCacheSize = Math.round(part * builder.memoryCacheMultiplier);
            bitmapPoolSize = Math.round(part * builder.bitmapPoolMultiplier);
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            formatSize(memoryCacheSize);
            formatSize(bitmapPoolSize);
            formatSize(arrayPoolSize);
            formatSize(maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }


    public String formatSize(int size) {
        // Turns a byte count into a readable size string for this calculator's context.
        return Formatter.formatFileSize(context, size);
    }

    public static final class DisplayMetricsSource implements DisplayMetricsProvider {
        public final DisplayMetrics metrics;

        public DisplayMetricsSource(DisplayMetrics metrics) {
            this.metrics = metrics;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        static final int ARRAY_POOL_SIZE_BYTES = 4 * 1024 * 1024;
        private static final int MAX_SIZE_MULTIPLIER = 2;
        /**
         * Chosen once, when the class loads: four screens before API 26, one screen from then on.
         */
        public static final int defaultBitmapPoolMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

        // Cache sizes in numbers of screens.
        public float memoryCacheMultiplier = MAX_SIZE_MULTIPLIER;
        public float bitmapPoolMultiplier = defaultBitmapPoolMultiplier;
        // Fractions of the memory class used on normal and on low RAM devices.
        public float memoryCacheFraction = 0.4F;
        public float lowRamMemoryCacheFraction = 0.33F;

        public int arrayPoolSizeBytes = ARRAY_POOL_SIZE_BYTES;

        public final Context context;
        public ActivityManager activityManager;
        public DisplayMetricsProvider displayMetricsProvider;

        public Builder(Context context) {
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            displayMetricsProvider = new DisplayMetricsSource(context.getResources().getDisplayMetrics());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
                // On API 26 and later, a low-RAM device gets no bitmap pool at all. The whole
                // budget can then go to the memory cache and array pool.
                bitmapPoolMultiplier = 0;
            }
        }
    }

    /**
     * Source of the display metrics used to size the caches.
     */
    public interface DisplayMetricsProvider {
    }
}

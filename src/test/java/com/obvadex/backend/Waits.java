package com.obvadex.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

/** The wait the tests against the backend stand-in share. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until value gives non-null (5 s at most) and returns the last value. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        T got = value.get();
        for (int i = 0; i < 500 && got == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            got = value.get();
        }
        return got;
    }
}

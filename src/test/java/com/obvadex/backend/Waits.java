/*
 * Holds static helpers shared by the backend tests: a polling wait on the main looper, and a
 * reflective reset of the router's stored context.
 */
package com.obvadex.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Supplier;

/** What the tests against the backend stand-in share: the wait, and page routes from this test's application. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until value gives non-null (5 s at most) and returns the last value. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // The value is checked once before idling, so a value that is already set returns without
        // running the looper.
        T got = value.get();
        for (int i = 0; i < 500 && got == null; i++) {
            // Idling runs the tasks queued on Robolectric's main looper, where posted LiveData
            // values and callbacks are delivered; the sleep gives background threads time to post
            // them. Any non-null value ends the loop, false included.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            got = value.get();
        }
        return got;
    }

    /** ARouter starts once per JVM and keeps the first test's application: page routes go out through this test's. */
    public static void routeFromThisApplication() {
        // The class is found by name and the field is written reflectively, so renaming either one
        // in the library fails here at run time, not at compile time.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Waits.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
    }
}

/*
 * Builds the shared fixture for the main screen's tab tests. Before each test it resets static
 * ad-layer state that earlier tests leave behind, starts a fresh BackendServer on a free port and
 * points the app's HTTP client at it through a system property; after each test it clears the
 * property and stops the server. Subclasses open MainActivity with openMain, which records every
 * dialog fragment it starts in dialogs, and they use await to run the main looper until a
 * condition holds.
 */
package com.obvadex.main.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.media.optimize.HttpClientConfig;
import com.obvadex.backend.BackendServer;
import com.obvadex.backend.Waits;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen's tab tests against the backend stand-in: the backend on a loopback port and the
 * app pointed at it, the main screen with the dialogs it shows, and a wait on the main looper.
 */
public abstract class MainScreenTestBase {
    protected BackendServer backend;
    protected MainActivity activity;
    protected final List<Class<?>> dialogs = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server choose a free port, so baseUrl() is only known after this line
        // and the property below must follow it.
        backend = new BackendServer(0);
        // A reward video load within 2 s of the last one is dropped: the last test's does not count.
        com.dn.sdk.loadAd.OptimizeAdLoadManager.getInstance().rewardVideoUploadTime = 0;
        // Nor does the last test's reward video count for the interval between two.
        com.media.optimize.AdConfigManager2.INSTANCE.lastVideoTime = 0;
        // A reward video preload that the last test left in flight never answers (its looper tasks
        // are gone); the hub would hand the next show to it.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(
                com.media.optimize.RewardVideoLoaderHub.InstanceHolder.instance, "preloaded")).clear();
        // Nor does a hot splash the last test's main screen loaded: this one's would show it.
        com.media.optimize.InterstitialAdCache.InstanceHolder.INSTANCE.splashAd = null;
        // Set before any activity is built so that the HTTP client reads the local server's
        // address; stopBackend clears it again.
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        Waits.routeFromThisApplication();
    }

    @After
    public void stopBackend() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    /** The ad layer as the consent starts it (each test has a new application). */
    protected static void startAds() {
        // Clearing hasInit makes the initializer run again against this test's application rather
        // than keep a state from an earlier one.
        com.dn.sdk.loadAd.OptimizeAdLoadManager.hasInit = false;
        com.media.optimize.PrivacyAgreedInitializer.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 300, 10);
    }

    /**
     * Each round advances the main looper by 50 ms and then sleeps sleepMs of real time so
     * background threads can answer. The defaults of 300 rounds and 10 ms give about 3 s of real
     * time and 15 s of looper time. The final assert fails the test if the condition never came
     * true.
     */
    protected static void await(BooleanSupplier condition, int rounds, long sleepMs) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(sleepMs);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The main screen, each dialog fragment it starts (in child fragments too when recursive) noted in dialogs. */
    protected MainActivity openMain(boolean recursive) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registered after setup() has returned, so only dialog fragments started from then on are
        // noted; with recursive true, those in child fragment managers are noted too.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                if (f instanceof DialogFragment) {
                    dialogs.add(f.getClass());
                }
            }
        }, recursive);
        return activity;
    }
}

package com.dn.sdk.loadAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.media.optimize.AppInitializer;
import com.media.optimize.HttpClientConfig;
import com.obvadex.backend.AdBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Each ad type from its entry in OptimizeAdLoadManager, against the ad backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptimizeAdLoadManagerTest {

    /** The app's main screen as the facade knows it by name. */
    public static class MainActivity extends FragmentActivity {
    }

    private AdBackend backend;
    private MainActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = AdBackend.start();
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        OptimizeAdLoadManager.hasInit = false;
        AppInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private DnOptimizeRewardVideoListener rewardListener() {
        return new DnOptimizeRewardVideoListener() {
            public void onAdLoad() { events.add("load"); }
            public void onAdShow() { events.add("show"); }
            public void onAdVideoClick() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoCached() { events.add("cached"); }
            public void onRewardVerify(boolean verify) { events.add("reward:" + verify); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        };
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() throws Exception {
        assertTrue(OptimizeAdLoadManager.getInstance().mainActivity == activity);
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> events.contains("close"));
        assertTrue(events.toString(), events.indexOf("load") < events.indexOf("show"));
        assertTrue(events.toString(), events.contains("reward:true"));
        assertTrue(events.toString(), events.indexOf("reward:true") < events.indexOf("close"));
        assertEquals(1, backend.adRequests.size());
    }
}

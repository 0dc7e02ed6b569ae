package com.obvadex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.InterstitialCounter;
import com.media.optimize.PreferenceUtils;
import com.media.optimize.PrivacyAgreedInitializer;
import com.obvadex.backend.BackendServer;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.video.widgets.VideoNewsUserDialog;
import com.obvadex.video.widgets.VideoRedPacketDialog;
import com.obvadex.video.widgets.VideoWelcomeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The video tab of the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    private BackendServer backend;
    private MainActivity activity;
    private final List<Class<?>> dialogs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        // The app's clock starts near 0 here (on a device it is the epoch): a reward video load
        // within 2 s of the last one (at first, 0) would be dropped.
        com.dn.sdk.loadAd.OptimizeAdLoadManager.getInstance().rewardVideoUploadTime = 0;
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private VideoFragment openTab() throws InterruptedException {
        standin.ads.StandInAds.noFill = false;
        OptimizeAdLoadManager.hasInit = false;
        PrivacyAgreedInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                if (f instanceof DialogFragment) {
                    dialogs.add(f.getClass());
                }
            }
        }, false);
        VideoFragment fragment = (VideoFragment) activity.fragments.get(0);
        await(() -> fragment.binding != null && fragment.viewModel.redBean != null);
        return fragment;
    }

    @Test
    public void tabFillsHeaderListBulletsAndPaysTheNewUserPacket() throws Exception {
        for (String desc : new String[]{"用户1 提现 0.3 元", "用户2 提现 1 元"}) {
            com.google.gson.JsonObject log = new com.google.gson.JsonObject();
            log.addProperty("desc", desc);
            backend.anonymousWithdrawals.add(log);
        }
        VideoFragment fragment = openTab();
        await(() -> fragment.binding.viewPager2.getAdapter() != null && fragment.binding.getAnBean1() != null);
        assertEquals(3, fragment.binding.viewPager2.getAdapter().getItemCount());
        assertEquals("用户2 提现 1 元", fragment.binding.getAnBean2().desc);
        await(() -> backend.guest.newUserPackTaken);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("integralDialog") instanceof VideoNewsUserDialog);
        await(() -> InterstitialCounter.INSTANCE.config != null);
        assertEquals(5, InterstitialCounter.INSTANCE.config.videoNumb);
        // the ingot countdown ticks and the ring fills
        await(() -> !fragment.binding.timeBaoTv.getText().toString().isEmpty());
        await(() -> fragment.viewModel.timeLiveDataRed.getValue() != null && fragment.viewModel.timeLiveDataRed.getValue() > 0);
        fragment.binding.homeProgress.performClick();
        assertEquals("转满3圈领取大额红包哦~", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString());
        // the ingot's reward video reports the gold video
        fragment.binding.yuanbaoImg.performClick();
        await(() -> backend.guest.videosWatched == 1);
    }

    @Test
    public void threeRoundsOpenTheRedPacketAndRefusalsPayThenTurnToAVideo() throws Exception {
        backend.guest.newUserPackTaken = true;
        VideoFragment fragment = openTab();
        fragment.viewModel.count = 3;
        fragment.viewModel.redFinalTime = fragment.viewModel.redTime = 50;
        fragment.viewModel.oldTime = 0;
        fragment.viewModel.startRedTimer();
        await(() -> dialogs.contains(VideoRedPacketDialog.class));
        VideoRedPacketDialog dialog = (VideoRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        int red = backend.guest.red;
        dialog.binding.submitGold.performClick();
        await(() -> dialogs.contains(ClockInAwardDialog.class) && backend.guest.red == red + 200);
        assertEquals(1, fragment.viewModel.noVideoCount);

        // the 5th refusal shows a video and pays nothing
        fragment.viewModel.noVideoCount = 4;
        fragment.viewModel.dialogRedView = true;
        dialog.cancelListener.onCancel();
        await(() -> !fragment.viewModel.dialogRedView);
        assertEquals(red + 200, backend.guest.red);

        // claim all: a reward video, then the round's increment
        dialog.sureListener.onSure();
        await(() -> backend.guest.red == red + 200 + fragment.viewModel.redBean.singleIncr);
    }

    @Test
    public void welcomeBackPaysTwelveCoinsAMinute() throws Exception {
        backend.guest.newUserPackTaken = true;
        VideoFragment fragment = openTab();
        PreferenceUtils.putValue("app_time_activity", System.currentTimeMillis() - 125_000);
        fragment.viewModel.setWelcomeData(activity);
        await(() -> dialogs.contains(VideoWelcomeDialog.class));
        VideoWelcomeDialog dialog = (VideoWelcomeDialog) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        assertEquals(24, dialog.goldCurrentTime);
        assertEquals("02分钟", dialog.timeStr);
        int red = backend.guest.red;
        dialog.binding.submitGold.performClick();
        await(() -> backend.guest.red == red + 24);
        assertNotNull(PreferenceUtils.getLongValue("app_time_activity", 0));
    }
}

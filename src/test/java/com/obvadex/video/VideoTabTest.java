package com.obvadex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.media.optimize.InterstitialCounter;
import com.media.optimize.PreferenceUtils;
import com.obvadex.main.ui.MainScreenTestBase;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.video.widgets.VideoNewsUserDialog;
import com.obvadex.video.widgets.VideoRedPacketDialog;
import com.obvadex.video.widgets.VideoWelcomeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The video tab of the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest extends MainScreenTestBase {

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 600, 20);
    }

    private VideoFragment openTab() throws InterruptedException {
        standin.ads.StandInAds.noFill = false;
        startAds();
        openMain(false);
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
        // the ingot's reward video reports the gold video; it is counted, in a new round of the
        // interstitial counter when the last one went past its video number
        InterstitialCounter counter = InterstitialCounter.INSTANCE;
        counter.index = counter.config.videoNumb + 1;
        fragment.binding.yuanbaoImg.performClick();
        await(() -> backend.guest.videosWatched == 1);
        assertEquals(1, counter.index);
        assertEquals(2, counter.showIndexes.size());
    }

    @Test
    public void threeRoundsOpenTheRedPacketAndRefusalsPayThenTurnToAVideo() throws Exception {
        backend.guest.newUserPackTaken = true;
        VideoFragment fragment = openTab();
        fragment.viewModel.count = 1;
        fragment.viewModel.redFinalTime = fragment.viewModel.redTime = 300;
        fragment.viewModel.oldTime = 0;
        fragment.viewModel.startRedTimer();
        await(() -> fragment.viewModel.count == 3);
        assertFalse(dialogs.contains(VideoRedPacketDialog.class));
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

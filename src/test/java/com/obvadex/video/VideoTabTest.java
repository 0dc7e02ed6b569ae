package com.obvadex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.optimize.InterstitialCounter;
import com.media.optimize.PreferenceUtils;
import com.obvadex.backend.AdBackend;
import com.obvadex.main.ui.MainScreenTestBase;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.widgets.VideoNewsUserDialog;
import com.obvadex.video.widgets.VideoRedPacketDialog;
import com.obvadex.video.widgets.VideoWelcomeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The video tab of the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest extends MainScreenTestBase {

    /**
     * Hides the base class's static await with one that always passes 600 and 20, so every
     * single-argument wait in these tests uses those limits.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 600, 20);
    }

    private VideoFragment openTab() throws InterruptedException {
        standin.ads.StandInAds.noFill = false;
        startAds();
        openMain(false);
        VideoFragment fragment = (VideoFragment) activity.fragments.get(0);
        // A non-null redBean means the tab's red-packet data has loaded, which the ring and its
        // dialogs read.
        await(() -> fragment.binding != null && fragment.viewModel.redBean != null);
        return fragment;
    }

    @Test
    public void tabFillsHeaderListBulletsAndPaysTheNewUserPacket() throws Exception {
        // Two anonymous withdrawals feed the header's lines, and the second one's text comes back
        // as getAnBean2's desc.
        for (String desc : new String[]{"用户1 提现 0.3 元", "用户2 提现 1 元"}) {
            com.google.gson.JsonObject log = new com.google.gson.JsonObject();
            log.addProperty("desc", desc);
            backend.anonymousWithdrawals.add(log);
        }
        VideoFragment fragment = openTab();
        await(() -> fragment.binding.viewPager2.getAdapter() != null && fragment.binding.getAnBean1() != null);
        assertEquals(3, fragment.binding.viewPager2.getAdapter().getItemCount());
        assertEquals("用户2 提现 1 元", fragment.binding.getAnBean2().desc);
        // the first row's collect button shows collected (yes_collect_icon, red) once tapped
        RecyclerView list = (RecyclerView) fragment.binding.viewPager2.getChildAt(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ImageView collect = ((RecyclerItemNormalHolder) list.findViewHolderForAdapterPosition(0)).collectButton;
        collect.performClick();
        // 0xFFFF3B30 is the red fill of the collected state.
        assertEquals(0xFFFF3B30, ((GradientDrawable) collect.getDrawable()).getColor().getDefaultColor());
        // This test leaves newUserPackTaken false, so the tab claims the new-user packet itself
        // and shows VideoNewsUserDialog.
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
        // Puts the counter past its round: with videoNumb 5, index becomes 6. The next counted
        // video therefore starts a new round, which brings index back to 1 and leaves showIndexes
        // holding two entries.
        counter.index = counter.config.videoNumb + 1;
        fragment.binding.yuanbaoImg.performClick();
        await(() -> backend.guest.videosWatched == 1);
        assertEquals(1, counter.index);
        assertEquals(2, counter.showIndexes.size());
    }

    /** Lets the main looper's clock run on a second at a time (a round of the ring is 30 s) until condition holds. */
    private static void runClock(BooleanSupplier condition) throws InterruptedException {
        // Takes at most 200 one-second steps, which is 200 s of looper time or six full rounds of
        // 30 s. The 5 ms sleep gives work on other threads a chance to deliver between steps.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5);
        }
        // Fails the test if the condition never held within those steps.
        assertTrue(condition.getAsBoolean());
    }

    /** The ring's next red-packet dialog, once three rounds have filled it. */
    private VideoRedPacketDialog nextRedPacket(VideoFragment fragment) throws InterruptedException {
        // Counts the red-packet dialogs already shown, so the next one can be told apart from
        // them.
        int shown = Collections.frequency(dialogs, VideoRedPacketDialog.class);
        runClock(() -> "3/3".equals(fragment.binding.redRoundTv.getText().toString()));
        // The dialog must not have appeared yet when the counter first reads 3/3; it comes only
        // after more looper time.
        assertEquals(shown, Collections.frequency(dialogs, VideoRedPacketDialog.class));
        runClock(() -> Collections.frequency(dialogs, VideoRedPacketDialog.class) == shown + 1);
        return (VideoRedPacketDialog) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
    }

    /** What the backend paid for the reward videos' exposures (their ad reports). */
    private int videoAwards() {
        // Sums the price of every ad report, so the total grows with each reward video shown,
        // including those the ring's dialogs start.
        return backend.ads.adReports.stream().mapToInt(AdBackend::award).sum();
    }

    @Test
    public void threeRoundsOpenTheRedPacketAndRefusalsPayThenTurnToAVideo() throws Exception {
        // Keeps the new-user packet and its dialog out of this test, so only red-packet dialogs
        // are counted.
        backend.guest.newUserPackTaken = true;
        // the rounds run on the looper's clock, the reward videos' least interval on the wall clock
        backend.rules.get("qukan-adConfig-V2-dev").addProperty("videoInterval", 0);
        VideoFragment fragment = openTab();
        // Baselines are taken after the tab has loaded, so later sums count only this test's
        // payouts.
        int red = backend.guest.red;
        int gold = backend.guest.gold;
        // only 200: 200 元宝 in the header, and the ring turns again
        nextRedPacket(fragment).binding.submitGold.performClick();
        await(() -> dialogs.contains(ClockInAwardDialog.class)
                && String.valueOf(gold + 200).equals(fragment.binding.homeGoldLv.cashMoneyText.getText().toString()));
        runClock(() -> "2/3".equals(fragment.binding.redRoundTv.getText().toString()));

        // claim all: a reward video (its award), then the round's red increment and the packet's 元宝
        nextRedPacket(fragment).binding.redSubmit.performClick();
        // Claim all raises red by singleIncr. It raises gold by singleMax on top of the first
        // refusal's 200 and the price of the video it showed.
        await(() -> backend.guest.red == red + fragment.viewModel.redBean.singleIncr
                && backend.guest.gold == gold + 200 + fragment.viewModel.goldBean.singleMax + videoAwards());

        // refusals 2 to 4 pay 200 each; the 5th shows a video and pays its award alone (its load
        // comes 2 s after the last one: the ad layer drops a load sooner, on the wall clock)
        Thread.sleep(2000);
        for (int refusal = 2; refusal <= 5; refusal++) {
            nextRedPacket(fragment).binding.submitGold.performClick();
        }
        // Worked total: the first refusal's 200 plus refusals 2 to 4 at 200 each gives 200 * 4,
        // and the claim all adds singleMax. The fifth refusal adds only its video's price, which
        // videoAwards counts.
        int paid = gold + 200 * 4 + fragment.viewModel.goldBean.singleMax;
        // dialogRedView being false means no red-packet dialog is left open.
        await(() -> backend.guest.gold == paid + videoAwards() && !fragment.viewModel.dialogRedView);
        runClock(() -> "2/3".equals(fragment.binding.redRoundTv.getText().toString()));
        // Running the ring on to 2/3 and checking again shows that no further payment arrived
        // after the fifth refusal.
        assertEquals(paid + videoAwards(), backend.guest.gold);
    }

    @Test
    public void welcomeBackPaysTwelveCoinsAMinute() throws Exception {
        backend.guest.newUserPackTaken = true;
        VideoFragment fragment = openTab();
        // Sets the last activity 125 s in the past. The dialog counts whole minutes, so 125 s
        // gives 2 minutes; at 12 coins a minute that is 24, shown as 02分钟.
        PreferenceUtils.putValue("app_time_activity", System.currentTimeMillis() - 125_000);
        fragment.viewModel.setWelcomeData(activity);
        await(() -> dialogs.contains(VideoWelcomeDialog.class));
        VideoWelcomeDialog dialog = (VideoWelcomeDialog) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        assertEquals(24, dialog.goldCurrentTime);
        assertEquals("02分钟", dialog.timeStr);
        int gold = backend.guest.gold;
        dialog.binding.submitGold.performClick();
        // Submitting pays exactly the 24 shown.
        await(() -> backend.guest.gold == gold + 24);
        assertNotNull(PreferenceUtils.getLongValue("app_time_activity", 0));
    }
}

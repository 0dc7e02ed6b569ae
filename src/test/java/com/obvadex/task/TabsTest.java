package com.obvadex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.drouter.ARouteHelper;
import com.obvadex.clock.in.ClockInFragment;
import com.obvadex.clock.in.widget.ClockInAwardHintDialog;
import com.obvadex.clock.in.widget.ClockInRuleDialog;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.MainScreenTestBase;
import com.obvadex.backend.AdBackend;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.manager.VideoAwardDialog;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.databinding.TaskFragmentBindingImpl;
import com.obvadex.task.widget.TaskAwardDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The task and clock-in tabs of the main screen against the backend stand-in: lists, claims and
 * the gold row's reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends MainScreenTestBase {

    @Before
    public void setUp() {
        // the video tab, first on the main screen, would claim it and show its dialog
        backend.guest.newUserPackTaken = true;
    }

    /** The main screen switched to tab (1 task, 2 clock-in) by the route the pages call. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F openTab(int tab) {
        dialogs.clear();
        openMain(false);
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(tab);
        return (F) activity.fragments.get(tab);
    }

    /** The ad layer, as the app starts it once the user has agreed. */
    /** Whether a dialog of that class was shown (the award dialogs close themselves). */
    private boolean shown(Class<?> dialog) {
        return dialogs.contains(dialog);
    }

    /** The view of the list's row at position, laid out. */
    private static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<TaskBean> tasks(TaskFragment fragment) {
        return fragment.viewModel.listLiveData.getValue().tasks;
    }

    @Test
    public void taskTabListsTasksAndAClaimPaysAndReloads() throws Exception {
        backend.guest.videosWatched = 1;
        TaskFragment fragment = openTab(1);
        await(() -> fragment.binding != null && fragment.binding.taskRecycleView.getAdapter() != null);
        assertEquals(4, fragment.binding.taskRecycleView.getAdapter().getItemCount());
        assertEquals(TaskBean.STATUS_REC_DOING, tasks(fragment).get(0).status);

        row(fragment.binding.taskRecycleView, 0, R.id.task_list_item_award_tv).performClick();
        await(() -> shown(TaskAwardDialog.class) && tasks(fragment).get(0).status == TaskBean.STATUS_FINISH);
        assertEquals(50, backend.guest.gold);
        assertEquals("50", fragment.binding.tvTaskWithdrawYbNum.getText().toString());
        // the claim's red packets fly to the header's box and back to where they were laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < 10; i++) {
            View packet = fragment.binding.contentRedFrame.getChildAt(i);
            assertEquals(packet.getLeft(), packet.getX(), 0);
            assertEquals(packet.getTop(), packet.getY(), 0);
        }

        // the header's red-packet box goes to the cash tab
        ((TaskFragmentBindingImpl) fragment.binding).mboundView1.performClick();
        await(() -> activity.navigationController.getSelected() == 3);
    }

    @Test
    public void clockInTabListsDaysAndAClaimPaysAndReloads() throws Exception {
        backend.guest.continuousDays = 1;
        startAds();
        ClockInFragment fragment = openTab(2);
        await(() -> fragment.binding != null && fragment.binding.clockRecycleView.getAdapter() != null);
        assertEquals(3, fragment.binding.clockRecycleView.getAdapter().getItemCount());
        assertEquals("1", fragment.binding.clockDayNumTv.getText().toString());

        // the rules dialog shows its feed-template ad and closes by its close image
        fragment.binding.ruleTv.performClick();
        await(() -> shown(ClockInRuleDialog.class));
        ClockInRuleDialog rules = (ClockInRuleDialog) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        await(() -> rules.binding.adLayout.getChildCount() > 0);
        rules.binding.closeRuleImg.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("integralDialog") == null);

        row(fragment.binding.clockRecycleView, 0, com.obvadex.clock.in.R.id.red_layout).performClick();
        await(() -> shown(ClockInAwardDialog.class) && fragment.binding.clockRecycleView.getAdapter().getItemCount() == 2);
        assertEquals(100, backend.guest.gold);
    }

    @Test
    public void rowsNotDoneClaimNothing() throws Exception {
        ClockInFragment clockIn = openTab(2);
        await(() -> clockIn.binding != null && clockIn.binding.clockRecycleView.getAdapter() != null);
        row(clockIn.binding.clockRecycleView, 0, com.obvadex.clock.in.R.id.red_layout).performClick();
        await(() -> shown(ClockInAwardHintDialog.class));

        TaskFragment task = openTab(1);
        await(() -> task.binding != null && task.binding.taskRecycleView.getAdapter() != null);
        row(task.binding.taskRecycleView, 0, R.id.task_list_item_award_tv).performClick();
        // status 0 goes to the first tab
        await(() -> activity.navigationController.getSelected() == 0);
        assertTrue(dialogs.isEmpty());
        assertTrue(backend.guest.claimed.isEmpty());
        assertEquals(0, backend.guest.gold);
    }

    @Test
    public void goldRowVideoCompletesTheTaskOnce() throws Exception {
        startAds();
        TaskFragment fragment = openTab(1);
        await(() -> fragment.binding != null && fragment.binding.taskRecycleView.getAdapter() != null);
        View video = row(fragment.binding.taskRecycleView, 3, R.id.task_list_item_getyb_tv);
        assertEquals(View.VISIBLE, ((View) video.getParent()).getVisibility());
        video.performClick();
        // the close reports the video done, and the list reloaded once that report is answered
        // shows the row claimable
        await(() -> backend.guest.videosWatched == 1);
        await(() -> tasks(fragment).get(0).status == TaskBean.STATUS_REC_DOING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(200);
        assertEquals(1, backend.guest.videosWatched);
        // the video's ad events reach the analytics stand-in through EventTracker
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("MobclickAgent").forEach(log -> events.add(log.msg.split(" ")[1]));
        assertTrue(events.toString(), events.containsAll(List.of("adShow", "adComplete", "video_conduct", "adClose")));
    }

    @Test
    public void goldRowVideoShowsTheAwardTheBackendComputed() throws Exception {
        startAds();
        TaskFragment fragment = openTab(1);
        List<String> awards = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                if (f instanceof VideoAwardDialog) {
                    awards.add(((VideoAwardDialog) f).award);
                }
            }
        }, false);
        await(() -> fragment.binding != null && fragment.binding.taskRecycleView.getAdapter() != null);
        row(fragment.binding.taskRecycleView, 3, R.id.task_list_item_getyb_tv).performClick();
        await(() -> !awards.isEmpty(), 600, 20);
        // the reward video's exposure, reported with its network's ecpm, priced by the backend
        int award = AdBackend.award(backend.ads.adReports.get(0));
        assertTrue(award > 0);
        assertEquals("[" + award + "]", awards.toString());
        // and paid to the user's balance
        assertEquals(award, backend.guest.gold);
    }

    @Test
    public void quickSkipOnTheKsVideoPageClosesItWithoutTheReward() throws Exception {
        // the reward position served by KS, whose video plays in its own page
        backend.ads.obvadex("803", AdBackend.network("KUAISHOU", "8031"));
        startAds();
        TaskFragment fragment = openTab(1);
        await(() -> fragment.binding != null && fragment.binding.taskRecycleView.getAdapter() != null);
        row(fragment.binding.taskRecycleView, 3, R.id.task_list_item_getyb_tv).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ActivityController<KsRewardVideoActivity> page = Robolectric.buildActivity(KsRewardVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // the ad id config's videoQuickSkip: the button comes after 4 s and takes a tap 6 s later
        await(() -> page.get().findViewById(R.id.view_tv) != null && page.get().findViewById(R.id.view_tv).isClickable());
        TextView skip = page.get().findViewById(R.id.view_tv);
        assertEquals(" 跳过 ", skip.getText().toString());
        skip.performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // the close reaches the row's listener, which counts the video; the video did not end
        await(() -> backend.guest.videosWatched == 1);
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("MobclickAgent").forEach(log -> events.add(log.msg.split(" ")[1]));
        assertTrue(events.toString(), events.contains("adClose") && !events.contains("adComplete"));
    }

    @Test
    public void interstitialShowsAfterTheCountedRewardVideo() throws Exception {
        // a round of one reward video, counted for an interstitial 3 s after it closed
        backend.rules.put("qukan-videoInterstitial-dev", com.google.gson.JsonParser.parseString(
                "{videoInterstitial:true,videoNumb:0,videoInterstitialTimes:1,videoCloseTime:3}").getAsJsonObject());
        startAds();
        TaskFragment fragment = openTab(1);
        await(() -> fragment.binding != null && fragment.binding.taskRecycleView.getAdapter() != null
                && com.media.optimize.InterstitialCounter.INSTANCE.config.videoNumb == 0);
        row(fragment.binding.taskRecycleView, 3, R.id.task_list_item_getyb_tv).performClick();
        await(() -> backend.ads.reports.stream().anyMatch(r -> r.has("position_id") && r.has("event_type")
                && "805".equals(r.get("position_id").getAsString()) && "IMPRESS".equals(r.get("event_type").getAsString())), 600, 20);
    }
}

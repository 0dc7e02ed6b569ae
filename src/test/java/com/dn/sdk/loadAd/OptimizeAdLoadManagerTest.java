/*
 * Drives every ad entry point of OptimizeAdLoadManager, plus the AdManager calls the screens use,
 * inside Robolectric against a local BackendServer whose address goes in through the
 * HttpClientConfig system property. Each test records listener callbacks as short strings in the
 * shared events list and then checks their order and content. It also checks the reports the
 * backend collected: IMPRESS, REQUEST_FAIL, REQUEST_SUCCESS and CLOSE. StandInAds.noFillIds makes
 * chosen slot ids return no fill, which forces the waterfall onto its next entry. waitFor advances
 * the main looper's virtual clock so that timed and posted work can finish.
 */
package com.dn.sdk.loadAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.widget.FrameLayout;

import com.dn.sdk.ad.DnOptimizeDrawFeedAd;
import com.dn.sdk.ad.OptimizeInterstitialAd;
import com.dn.sdk.ad.OptimizeInterstitialFullAd;
import com.dn.sdk.listener.DnOptimizeAdNativeData;
import com.dn.sdk.listener.DnOptimizeBannerAdListener;
import com.dn.sdk.listener.DnOptimizeDrawVideoListener;
import com.dn.sdk.listener.DnOptimizeFeedTemplateAdListener;
import com.dn.sdk.listener.DnOptimizeInterstitialAdListener;
import com.dn.sdk.listener.DnOptimizeNativeListener;
import com.dn.sdk.listener.DnOptimizeNativesListener;
import com.dn.sdk.listener.DnOptimizeRewardVideoListener;
import com.dn.sdk.listener.DnOptimizeSplashAdListener;
import com.dn.sdk.listener.OptimizeInterstitialFullListener;
import com.media.optimize.AdConfigManager2;
import com.media.optimize.AppInitializer;
import com.obvadex.walk.R;
import com.obvadex.manager.AdManager;
import com.obvadex.manager.AdVideoWrapperListener;
import com.media.optimize.Bootstrap;
import com.media.optimize.HttpClientConfig;
import com.obvadex.ads.mediation.v2.basesdk.activity.DnBaseRewardVideoActivity;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.mix.report.ReportHelper;
import com.obvadex.backend.AdBackend;
import com.obvadex.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ads.StandInAds;

/** Each ad type from its entry in OptimizeAdLoadManager, against the ad backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptimizeAdLoadManagerTest {

    /** The app's main screen as the facade knows it by name. */
    public static class MainActivity extends FragmentActivity {
    }

    /** Any other screen. */
    public static class GameActivity extends FragmentActivity {
    }

    /**
     * Created again for each test in setUp; backend is its ad-side view, which holds the requests
     * and reports that tests assert on.
     */
    private BackendServer server;
    private AdBackend backend;
    private MainActivity activity;
    private FrameLayout container;
    /**
     * Every listener in this class appends to this list. Tests compare its toString, so the exact
     * order and count of callbacks is part of each expectation.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A new server per test, so adRequests, reports and floor settings start empty.
        server = new BackendServer(0);
        backend = server.ads;
        // Set before AppInitializer.init so that the HTTP layer built during init sends its calls
        // to this server.
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, server.baseUrl());
        // These statics keep their values between tests in the same run. Resetting them makes init
        // run again and clears the last-video timestamps, so an earlier test's reward video can't
        // trip the interval check that
        // screensSecondRewardVideoWithinTheConfiguredIntervalGetsTheTip relies on.
        OptimizeAdLoadManager.hasInit = false;
        ReportHelper.configLoaded = false;
        OptimizeAdLoadManager.getInstance().rewardVideoUploadTime = 0;
        AdConfigManager2.INSTANCE.lastVideoTime = 0;
        // Runs before the activity is built. rewardVideoLoadsShowsRewardsAndCloses expects the
        // manager to have recorded this activity as its mainActivity.
        AppInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // Everything cleared here is shared static state. A leftover tracker listener or no-fill
        // id would change the callbacks and waterfall of the next test.
        server.stop();
        OptimizeAdLoadManager.getInstance().registerEventTrackListener(null);
        StandInAds.noFillIds.clear();
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
    }

    /**
     * Polls up to 300 rounds. Each round idles the main looper by 50 ms of virtual time and sleeps
     * 10 ms of real time, so one call covers at most 15 s of virtual time. It returns quietly when
     * the condition never holds, so the following assertion is what reports a timeout. Passing ()
     * -> false runs all 300 rounds, which gives late callbacks time to show up.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Records every reward callback except onAdStatus. reward: carries the verify flag and error:
     * carries the message, so the assertions can tell a rewarded close from an error.
     */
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
        // The boolean argument is false in every reward call in this class.
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> events.contains("close"));
        assertTrue(events.toString(), events.indexOf("load") < events.indexOf("show"));
        assertTrue(events.toString(), events.contains("reward:true"));
        assertTrue(events.toString(), events.indexOf("reward:true") < events.indexOf("close"));
        // Exactly one ad request, so the first entry filled and no retry or second load took
        // place.
        assertEquals(1, backend.adRequests.size());
    }

    private DnOptimizeSplashAdListener splashListener() {
        return new DnOptimizeSplashAdListener() {
            public void onAdLoad() { events.add("load"); }
            public void onAdShow(String positionId) { events.add("show:" + positionId); }
            // Records how many children the container has at exposure time. exposure:1 shows the
            // ad view was already placed in the caller's container.
            public void onAdExposure() { events.add("exposure:" + container.getChildCount()); }
            public void onAdClicked() { events.add("click"); }
            public void onAdDismissed() { events.add("dismissed"); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        };
    }

    @Test
    public void coldSplashShowsInTheContainerAndEndsOnce() throws Exception {
        OptimizeAdLoadManager.getInstance().loadSplash(activity, new RequestInfo("802", container, 3000), splashListener());
        waitFor(() -> events.contains("dismissed"));
        // Matching the whole list proves that dismissed fires once and that no error or second
        // show comes in between.
        assertEquals("[load, show:802, exposure:1, dismissed]", events.toString());
        // shown by the Baidu custom adapter that the mediation config names for the unit
        JsonObject impress = backend.reports.stream().filter(r -> "IMPRESS".equals(r.get("event_type").getAsString())).findFirst().get();
        // union_position_id in the IMPRESS report names the slot that actually showed the ad.
        assertEquals("bd-802", impress.getAsJsonObject("union_info").get("union_position_id").getAsString());
    }

    @Test
    public void hotBootSplashLoadsThenShowsInTheSplashContainer() throws Exception {
        OptimizeAdLoadManager manager = OptimizeAdLoadManager.getInstance();
        // Hot-boot loading takes no container argument; it shows into this field instead.
        manager.splashContainer = container;
        // The first call only loads; the test waits for load before it makes the second call with
        // the same position.
        manager.hotBootLoadSplash(new RequestInfo("802"), splashListener());
        waitFor(() -> events.contains("load"));
        // The second call shows the ad loaded by the first, which then runs through to dismissed.
        manager.hotBootLoadSplash(new RequestInfo("802"), splashListener());
        waitFor(() -> events.contains("dismissed"));
        assertTrue(events.toString(), events.contains("exposure:1"));
        // The splash container is left invisible after the ad ends.
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void bannerIsAddedToTheCallersContainer() throws Exception {
        RequestInfo info = new RequestInfo("807", 360, 60);
        // The banner view goes into this container rather than being handed back through the
        // listener; onAdShow sees one child.
        info.setAdContainer(container);
        OptimizeAdLoadManager.getInstance().loadBanner(info, new DnOptimizeBannerAdListener() {
            public void onAdShow() { events.add("show:" + container.getChildCount()); }
            public void onAdExposure() { events.add("exposure"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        });
        waitFor(() -> events.contains("exposure"));
        assertTrue(events.toString(), events.contains("show:1"));
        // the size asked for, in dp
        float density = activity.getResources().getDisplayMetrics().density;
        // Width and height were given in dp and come back in pixels, rounded. For example, at
        // density 1.5 a height of 60 gives 90 px and a width of 360 gives 540 px.
        assertEquals(Math.round(60 * density), container.getChildAt(0).getLayoutParams().height);
        assertEquals(Math.round(360 * density), container.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void feedTemplateViewsReachTheCaller() throws Exception {
        // The view list goes to the caller unattached; this test only checks how many views there
        // are and the class of the first.
        OptimizeAdLoadManager.getInstance().loadFeedTemplateAd(new RequestInfo("804", 360, 360), new DnOptimizeFeedTemplateAdListener() {
            public void onAdLoad(List<View> views) { events.add("views:" + views.size() + ":" + views.get(0).getClass().getSimpleName()); }
            public void onAdShow() { }
            public void onAdExposure() { }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        });
        waitFor(() -> !events.isEmpty());
        // the Baidu feed view of the custom native adapter that the mediation config names
        assertEquals("[views:1:FeedNativeView]", events.toString());
    }

    @Test
    public void selfRenderAndDrawFeedsReachTheCaller() throws Exception {
        RequestInfo feed = new RequestInfo("809");
        // Asks for two self-render ads. The draw request below sets no count, and its three items
        // come from the backend.
        feed.setAdCount(2);
        OptimizeAdLoadManager.getInstance().loadFeedAd(activity, feed, new DnOptimizeNativesListener() {
            public void onAdLoad(List<DnOptimizeAdNativeData> list) { events.add("feed:" + list.size()); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
        });
        OptimizeAdLoadManager.getInstance().loadAdDrawFeedVideoAd(activity, new RequestInfo("808", 360, 640), new DnOptimizeDrawVideoListener() {
            public void onAdLoaded(List<DnOptimizeDrawFeedAd> list, int type) { events.add("draw:" + list.size()); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
        });
        // Both loads are in flight together, so the test waits for two events and then checks both
        // entries by content, because their order is not fixed.
        waitFor(() -> events.size() == 2);
        assertTrue(events.toString(), events.contains("feed:2") && events.contains("draw:3"));
    }

    private DnOptimizeInterstitialAdListener interstitialListener() {
        return new DnOptimizeInterstitialAdListener() {
            public void onAdLoad() { events.add("load"); }
            public void onAdShow() { events.add("show"); }
            public void onAdExposure() { events.add("exposure"); }
            public void onAdClicked() { }
            public void onAdClosed() { events.add("closed"); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        };
    }

    @Test
    public void interstitialPreloadsThenShows() throws Exception {
        // A non-main screen; the interstitial is loaded against it, not against the main activity.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // the host's tracker hears the load under the interstitial's kind
        OptimizeAdLoadManager.getInstance().registerEventTrackListener((event, positionId, adType) -> events.add(event + ":" + adType));
        OptimizeInterstitialAd ad = OptimizeAdLoadManager.getInstance().loadInterstitial(game, new RequestInfo("805"), interstitialListener());
        waitFor(() -> events.contains("load"));
        // The preloaded ad reports ready once onAdLoad has fired; only after that does the test
        // call showAd.
        assertTrue(ad.isReady());
        ad.showAd();
        waitFor(() -> events.contains("closed"));
        // The tracker's entry comes before the listener's load. No further tracker entries appear
        // in the list.
        assertEquals("[adLoading:INTERSTITIAL, load, show, exposure, closed]", events.toString());
    }

    @Test
    public void interstitialLoadsAndShows() throws Exception {
        // A single call both loads and shows, with no separate showAd step, and produces the same
        // callback sequence as the preload path.
        OptimizeAdLoadManager.getInstance().loadInterstitialAndShow(activity, new RequestInfo("805"), interstitialListener());
        waitFor(() -> events.contains("closed"));
        assertEquals("[load, show, exposure, closed]", events.toString());
        // shown by the Baidu custom adapter that the mediation config names for the unit
        JsonObject impress = backend.reports.stream().filter(r -> "IMPRESS".equals(r.get("event_type").getAsString())).findFirst().get();
        assertEquals("bd-805", impress.getAsJsonObject("union_info").get("union_position_id").getAsString());
    }

    private OptimizeInterstitialFullListener fullListener() {
        return new OptimizeInterstitialFullListener() {
            public void onAdLoad() { events.add("load"); }
            public void onAdCached() { events.add("cached"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { }
            public void onAdClose() { events.add("close"); }
            public void onAdComplete() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdShowFail(int code, String msg) { events.add("fail:" + msg); }
            public void onAdVideoError(int code, String msg) { }
            public void onAdStatus(int code, Object o) { }
            public void onRewardVerify(boolean verify) { }
            public void onSkippedVideo() { }
        };
    }

    @Test
    public void fullScreenInterstitialLoadsThenShows() throws Exception {
        OptimizeInterstitialFullAd ad = OptimizeAdLoadManager.getInstance().loadInterstitialFullAd(activity, new RequestInfo("806"), fullListener());
        // The test waits for cached, not just load, before calling showAd.
        waitFor(() -> events.contains("cached"));
        ad.showAd();
        waitFor(() -> events.contains("close"));
        // cached comes between load and show.
        assertEquals("[load, cached, show, close]", events.toString());
    }

    @Test
    public void fullScreenInterstitialLoadsAndShows() throws Exception {
        // The combined call still reports cached before show, with the same sequence as the
        // two-step path.
        OptimizeAdLoadManager.getInstance().loadAndShowInterstitialFullAd(activity, new RequestInfo("806"), fullListener());
        waitFor(() -> events.contains("close"));
        assertEquals("[load, cached, show, close]", events.toString());
    }

    // Each custom network of a mediation unit, in the stand-in config's order, fills once the ones
    // before it have no fill: its adapter loaded by class name, its slot the one the exposure reports.

    private String impressedSlot() {
        // Keeps overwriting while it scans, so it returns the last IMPRESS. Reports pile up across
        // loop iterations within one test, so the last one belongs to the most recent load. It
        // returns null when there has been no impression yet.
        JsonObject impress = null;
        for (JsonObject report : backend.reports) {
            if ("IMPRESS".equals(report.get("event_type").getAsString())) {
                impress = report;
            }
        }
        // The slot id of that impression, taken from its union_info.
        return impress == null ? null : impress.getAsJsonObject("union_info").get("union_position_id").getAsString();
    }

    @Test
    public void templateUnitFallsThroughTxGdtAndKsAdapters() throws Exception {
        // Each row holds the slot made to fail, the slot expected to fill next, and the simple
        // class name of the view that slot delivers. noFillIds is never cleared inside the loop,
        // so failures build up: the second row runs with both bd-804 and ylh-804 failing.
        String[][] cases = {{"bd-804", "ylh-804", "NativeExpressADView"}, {"ylh-804", "ylh-feed-804", "LinearLayout"},
                {"ylh-feed-804", "8041", "LinearLayout"}};
        for (String[] c : cases) {
            events.clear();
            // The listener adds the delivered view to this container. Clearing it keeps each round
            // to one view.
            container.removeAllViews();
            StandInAds.noFillIds.add(c[0]);
            OptimizeAdLoadManager.getInstance().loadFeedTemplateAd(new RequestInfo("804", 360, 360), new DnOptimizeFeedTemplateAdListener() {
                public void onAdLoad(List<View> views) { events.add("views:" + views.get(0).getClass().getSimpleName()); container.addView(views.get(0)); }
                public void onAdShow() { }
                public void onAdExposure() { events.add("exposure"); }
                public void onAdClicked() { }
                public void onAdClose() { }
                public void onAdError(int code, String msg) { events.add("error:" + msg); }
                public void onAdStatus(int code, Object o) { }
            });
            // Also waits for the expected slot's report, because the exposure callback can arrive
            // before the backend has recorded the matching IMPRESS.
            waitFor(() -> events.contains("exposure") && c[1].equals(impressedSlot()));
            assertEquals("[views:" + c[2] + ", exposure]", events.toString());
            assertEquals(c[1], impressedSlot());
        }
    }

    @Test
    public void interstitialUnitFallsThroughSigmobAndTxAdapters() throws Exception {
        // As in the template test, no-fill ids build up, so the second round has both bd-805 and
        // sigmob-805 failing before ylh-805 fills.
        for (String[] c : new String[][] {{"bd-805", "sigmob-805"}, {"sigmob-805", "ylh-805"}}) {
            events.clear();
            StandInAds.noFillIds.add(c[0]);
            OptimizeAdLoadManager.getInstance().loadInterstitialAndShow(activity, new RequestInfo("805"), interstitialListener());
            waitFor(() -> events.contains("closed"));
            assertEquals("[load, show, exposure, closed]", events.toString());
            assertEquals(c[1], impressedSlot());
        }
    }

    @Test
    public void rewardAndBannerUnitsFallThroughToTxAndKsAdapters() throws Exception {
        StandInAds.noFillIds.add("bd-803");
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> events.contains("close"));
        // This path also reports cached and complete; the basic reward test leaves them unchecked.
        assertEquals("[load, cached, show, complete, reward:true, close]", events.toString());
        assertEquals("ylh-803", impressedSlot());

        events.clear();
        StandInAds.noFillIds.add("bd-807");
        RequestInfo info = new RequestInfo("807", 360, 60);
        info.setAdContainer(container);
        OptimizeAdLoadManager.getInstance().loadBanner(info, new DnOptimizeBannerAdListener() {
            // Records the class of the view placed in the container, which shows the container
            // wrapper that the fallback slot uses.
            public void onAdShow() { events.add("show:" + container.getChildAt(0).getClass().getSimpleName()); }
            public void onAdExposure() { events.add("exposure"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        });
        // 8071 is the slot that fills once bd-807 has no fill; the test waits for its IMPRESS as
        // well as the exposure callback.
        waitFor(() -> events.contains("exposure") && "8071".equals(impressedSlot()));
        assertEquals("[show:DnRelativeLayoutContainer, exposure]", events.toString());
    }

    // The waterfall's rules, on the reward video position "803" served by KS "8031", then Opt.

    private void ksThenOpt() {
        // Sets position 803's waterfall to two entries in order: the first network on slot 8031,
        // then the second on opt-803.
        backend.obvadex("803", AdBackend.network("KUAISHOU", "8031"), AdBackend.network("OPT_KUAISHOU", "opt-803"));
    }

    @Test
    public void waterfallFallsThroughToTheNextNetworkAndReportsEachStep() throws Exception {
        ksThenOpt();
        // Only the first entry fails, so the load should succeed on the second without the caller
        // seeing an error.
        StandInAds.noFillIds.add("8031");
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        // Waits for the CLOSE report too, because reports reach the backend after the listener's
        // close.
        waitFor(() -> events.contains("close") && backend.count("CLOSE") > 0);
        assertTrue(events.toString(), events.contains("reward:true") && !events.toString().contains("error"));
        JsonObject fail = null;
        for (JsonObject report : backend.reports) {
            if ("REQUEST_FAIL".equals(report.get("event_type").getAsString())) {
                fail = report;
            }
        }
        // The last REQUEST_FAIL names the network that had no fill and the position that was asked
        // for.
        assertEquals("KUAISHOU", fail.getAsJsonObject("union_info").get("platform").getAsString());
        assertEquals("803", fail.get("position_id").getAsString());
        // One success and one impression: the failed entry made no impression and the second entry
        // was not requested twice.
        assertTrue(backend.count("REQUEST_SUCCESS") == 1 && backend.count("IMPRESS") == 1);
    }

    @Test
    public void ownFloorAdComesLastAfterEveryNetwork() throws Exception {
        ksThenOpt();
        StandInAds.noFillIds.add("8031");
        StandInAds.noFillIds.add("803");
        // Turns on the backend's own floor ad for 803. Both waterfall entries are then made to
        // fail, so the floor is the only thing that can fill.
        backend.floor("803", 2);
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Robolectric records the started activity but does not launch it, so the test builds the
        // floor's reward activity from that intent itself.
        DnBaseRewardVideoActivity floor = Robolectric.buildActivity(DnBaseRewardVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> events.contains("reward:true"));
        // Closing the floor's view is what sends close to the listener.
        floor.closeView.performClick();
        // Removes a cached entry if there is one, so the exact-list check below holds whether or
        // not the floor reported caching.
        events.remove("cached");
        assertEquals("[load, show, complete, reward:true, close]", events.toString());
        // One REQUEST_FAIL for each network entry; they may arrive after the close.
        waitFor(() -> backend.count("REQUEST_FAIL") == 2);
        assertEquals(2, backend.count("REQUEST_FAIL"));
    }

    /** Floor ads fetch their images only off the mobile network. */
    private void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network as active, so the floor ad will fetch its images.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void ownFloorInterstitialShowsAndClosesWhenTheNetworkHasNoFill() throws Exception {
        StandInAds.noFillIds.add("805");
        backend.floor("805", 0);
        onWifi();
        // Unlike the earlier interstitial calls, this request carries a 300 x 300 size.
        OptimizeAdLoadManager.getInstance().loadInterstitialAndShow(activity, new RequestInfo("805", 300, 300), interstitialListener());
        waitFor(() -> events.contains("exposure"));
        // The floor interstitial shows as a dialog; the test closes it with its close button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dn_base_interstitial_close_iv).performClick();
        // The floor path reports no show callback, only load, exposure and closed.
        assertEquals("[load, exposure, closed]", events.toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void ownFloorTemplateViewReachesTheCallerWhenTheNetworkHasNoFill() throws Exception {
        // All four template slots in the unit fail, so only the floor remains.
        StandInAds.noFillIds.addAll(List.of("bd-804", "ylh-804", "ylh-feed-804", "8041"));
        backend.floor("804", 0);
        onWifi();
        OptimizeAdLoadManager.getInstance().loadFeedTemplateAd(new RequestInfo("804", 360, 360), new DnOptimizeFeedTemplateAdListener() {
            public void onAdLoad(List<View> views) { events.add("views:" + views.size()); container.addView(views.get(0)); }
            public void onAdShow() { }
            public void onAdExposure() { events.add("exposure"); }
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        });
        waitFor(() -> events.contains("exposure"));
        assertEquals("[views:1, exposure]", events.toString());
    }

    @Test
    public void ownFloorSelfRenderAdBindsToTheCallersViews() throws Exception {
        StandInAds.noFillIds.add("8091");
        backend.floor("809", 0);
        OptimizeAdLoadManager.getInstance().loadFeedAd(activity, new RequestInfo("809"), new DnOptimizeNativesListener() {
            public void onAdLoad(List<DnOptimizeAdNativeData> list) {
                events.add("feed:" + list.size());
                // Binding to the caller's container is what makes it respond to clicks;
                // performClick below is expected to produce click.
                list.get(0).bindView(activity, container, null, null, new DnOptimizeNativeListener() {
                    public void onAdClicked() { events.add("click"); }
                    public void onAdExposure() { events.add("exposure"); }
                    public void onAdStatus(int code, Object o) { }
                    public void onAdError(String msg) { events.add("error:" + msg); }
                });
            }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
        });
        waitFor(() -> events.contains("exposure"));
        container.performClick();
        assertEquals("[feed:1, exposure, click]", events.toString());
    }

    @Test
    public void ownFloorSplashShowsInTheContainerAndEndsAfterItsDuration() throws Exception {
        StandInAds.noFillIds.add("802");
        // The splash floor needs no Wi-Fi setting here. waitFor's virtual time lets its display
        // run out so that dismissed arrives.
        backend.floor("802", 1);
        OptimizeAdLoadManager.getInstance().loadSplash(activity, new RequestInfo("802", container, 3000), splashListener());
        waitFor(() -> events.contains("dismissed"));
        assertEquals("[load, show:802, exposure:1, dismissed]", events.toString());
    }

    @Test
    public void ownFloorBannerLandsInTheContainerWhenTheNetworkHasNoFill() throws Exception {
        StandInAds.noFillIds.add("807");
        backend.floor("807", 0);
        onWifi();
        RequestInfo info = new RequestInfo("807", 360, 60);
        info.setAdContainer(container);
        OptimizeAdLoadManager.getInstance().loadBanner(info, new DnOptimizeBannerAdListener() {
            public void onAdShow() { }
            public void onAdExposure() { events.add("exposure:" + container.getChildCount()); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
            public void onAdStatus(int code, Object o) { }
        });
        // Waits for any event, then expects exactly one: the floor banner reports exposure after
        // landing in the container, with no show and no error.
        waitFor(() -> !events.isEmpty());
        assertEquals("[exposure:1]", events.toString());
    }

    @Test
    public void allNetworksFailingWithoutFloorIsOneError() throws Exception {
        ksThenOpt();
        StandInAds.noFillIds.add("8031");
        StandInAds.noFillIds.add("803");
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> !events.isEmpty());
        // Keeps running after the first event, so a second error or a late success would show up
        // in the list.
        waitFor(() -> false);
        // One error carrying the no-fill message, even though both entries failed.
        assertEquals("[error:" + StandInAds.NO_FILL_MSG + "]", events.toString());
    }

    @Test
    public void loadSlowerThanTheConfiguredPeriodTimesOut() throws Exception {
        // timeOutPeriod in the backend config is read only when the config is refreshed; the next
        // line's wait confirms the global params picked up the value before loading.
        backend.config.addProperty("timeOutPeriod", 1);
        Bootstrap.refreshConfig();
        waitFor(() -> DnGlobalConfigParams.getInstance().timeOutPeriod == 1);
        OptimizeAdLoadManager.getInstance().loadRewardVideo(new RequestInfo("803", 10000), false, rewardListener());
        waitFor(() -> !events.isEmpty());
        waitFor(() -> false);
        // The load is slower than the period, so the caller gets a single timeout error.
        assertEquals("[error:request timeout]", events.toString());
    }

    // As the screens call them: AdManager.

    @Test
    public void screensRewardVideoRewardsThenCloses() throws Exception {
        // AdManager wraps the manager for screens; the wrapper listener overrides only the
        // callbacks a test cares about.
        AdManager.showRewardVideo(activity, false, new AdVideoWrapperListener() {
            public void onRewardVerify(boolean verify) { events.add("reward:" + verify); }
            public void onAdClose() { events.add("close"); }
            public void onAdError(int code, String msg) { events.add("error:" + msg); }
        });
        waitFor(() -> events.contains("close"));
        assertEquals("[reward:true, close]", events.toString());
    }

    @Test
    public void screensSecondRewardVideoWithinTheConfiguredIntervalGetsTheTip() throws Exception {
        AdVideoWrapperListener listener = new AdVideoWrapperListener() {
            public void onAdClose() { events.add("close"); }
        };
        // The first show goes through because setUp reset the last-video time; it records the time
        // the second call is checked against.
        AdManager.showRewardVideo(activity, false, listener);
        waitFor(() -> events.contains("close"));
        AdManager.showRewardVideo(activity, false, listener);
        // the ad id config's videoInterval (10 s) is not over
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("请求频繁，请\\d+秒之后再试"));
        // Only the first video's close was recorded.
        assertEquals("[close]", events.toString());
    }

    @Test
    public void customNetworkAdapterTheMediationConfigNamesDeliversTheVideo() throws Exception {
        // the reward unit's waterfall: a network whose adapter the app lacks, then Baidu's
        backend.mediationUnits.put("gm-803", AdBackend.units(
                AdBackend.custom("sigmob_adn", "com.obvadex.ads.mediation.adn.sigmob.CustomerSigmobRewardAdapter", "sg-803", 900),
                AdBackend.custom("bd_adn", "com.obvadex.ads.mediation.adn.bd.CustomerBDRewardAdapter", "bd-803", 500)));
        AdManager.showRewardVideo(activity, false, new AdVideoWrapperListener() {
            public void onVideoProgress(double shown, int price) { events.add("price:" + price); }
            public void onAdClose() { events.add("close"); }
        });
        waitFor(() -> events.contains("close"));
        // Baidu's slot price as the shown ad's ecpm, priced by the backend (1 coin per 10)
        assertEquals("[price:50, close]", events.toString());
        // The backend records the ecpm it was sent as the unskipped entry's 500.
        assertEquals(500, backend.adReports.get(0).get("ecpm").getAsInt());
    }

    @Test
    public void screensBannerAndTemplateLandInTheirContainers() throws Exception {
        // This container is never attached to the activity, yet the template view is still added
        // to it.
        FrameLayout template = new FrameLayout(activity);
        AdManager.showBanner(activity, container);
        AdManager.showFeedTemplate(template);
        // Both calls run together; the test waits until each container has a child and then checks
        // that each has only one.
        waitFor(() -> container.getChildCount() > 0 && template.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
        assertEquals(1, template.getChildCount());
    }
}

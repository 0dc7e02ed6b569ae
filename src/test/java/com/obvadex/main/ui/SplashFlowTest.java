/*
 * Drives the launcher SplashActivity2 under Robolectric through the consent dialog, the
 * phone-state and storage permission prompts (request codes 1001 and 1002), the end of the splash
 * ad by timeout or error, and the hand-off to MainActivity. setUp resets the static permission
 * flags and the stored consent, so each test starts as a first launch unless it sets them itself.
 * Tests that use the network start their own BackendServer and stop it in a finally block. The
 * helpers idle the main looper before looking up a dialog by tag, so pending fragment transactions
 * and posted work have run first.
 */
package com.obvadex.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.InterstitialAdCache;
import com.media.optimize.PermissionHelper;
import com.media.optimize.PrefsStore;
import com.media.optimize.PrivacyAgreedInitializer;
import com.media.optimize.PrivacyPolicySpan;
import com.media.optimize.SplashAdLoader;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.databinding.MainDialogPeopleGuideBinding;
import com.obvadex.main.dialog.PersonGuideDialog;
import com.obvadex.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher: consent, permissions, login check and the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * One-element result arrays, matching the single permission each onRequestPermissionsResult
     * call below reports.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    @Before
    public void setUp() {
        // SpUtils stores in the application AppUtils found first: this test's
        AppUtils.application = RuntimeEnvironment.getApplication();
        // These static flags outlive a test in the same JVM; clearing them makes every prompt
        // behave as if it had not yet been shown.
        PermissionHelper.phoneChecked = false;
        PermissionHelper.storageChecked = false;
        PermissionHelper.dialogConfirmed = false;
        // Consent is off by default; the tests of a later start set it back to true.
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, false);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The cast is unchecked, so the type the caller assigns to decides T, and a wrong type fails
     * there. It returns null when no fragment has the tag, which tests use to assert that a dialog
     * is absent.
     */
    private static <T extends Fragment> T dialog(SplashActivity2 activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Fails with the tag as its message when the dialog is missing, then clicks the confirm button
     * in the dialog's root view.
     */
    private static void confirm(SplashActivity2 activity, String tag) {
        AbstractFragmentDialog<?> d = dialog(activity, tag);
        assertNotNull(tag, d);
        d.rootView.findViewById(com.obvadex.main.R.id.dialog_confrim_btn).performClick();
    }

    private static void grant(String permission) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities, so a second call
     * returns the next one, or null if there is none.
     */
    private static Intent nextStarted(SplashActivity2 activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartConsentPermissionsThenMainWithTabs() {
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        PersonGuideDialog guide = dialog(activity, "PersonGuideDialog");
        MainDialogPeopleGuideBinding b = guide.binding;
        // The agreement box is ticked first; without it tvAgree only shows a toast and leaves
        // consent unset.
        b.surePrivateTv.performClick();
        b.tvAgree.performClick();
        assertTrue(PrefsStore.prefs.getBoolean(SplashActivity2.DEAL, false));
        assertTrue(SpUtils.getBoolean("agreement_first", false));

        confirm(activity, "ReadPhoneDialog");
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.READ_PHONE_STATE);
        // The test delivers the permission result itself with the prompt's request code, and
        // grant() beforehand makes the permission check agree with it.
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE}, GRANTED);
        confirm(activity, "ExternalStorageDialog");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GRANTED);
        // No ad comes: the splash ends at its timeout.
        idle(8);

        // The splash finishes itself as it starts MainActivity; that same intent is then used to
        // build the main screen.
        Intent main = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity mainActivity = controller.get();
        // Five pages in the pager and five items in the bottom navigation.
        assertEquals(5, mainActivity.binding.cvContentView.getAdapter().getCount());
        assertEquals(5, mainActivity.navigationController.getItemCount());
        // The route calls MainActivity's setCurrentItemPosition by its name with 3; idling runs
        // any work it posted before the page is read.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, mainActivity.binding.cvContentView.getCurrentItem());
        controller.destroy();
    }

    @Test
    public void storedTokenIsRefreshed() throws Exception {
        // This class has no @Before for the server, so the test starts its own, and the finally
        // block stops it and clears the property even when an assert fails.
        BackendServer backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        try {
            BackendServer.User user = backend.guest;
            // The guest is registered under a known token, and the same token is stored on the
            // device, so the splash starts with a stored login.
            user.token = "tk-stored";
            backend.users.put(user.token, user);
            SpUtils.put("token", "tk-stored");
            PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
            grant(Manifest.permission.READ_PHONE_STATE);
            grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.buildActivity(SplashActivity2.class).setup();
            // Runs up to 200 rounds of 50 ms of looper time plus 10 ms of sleep until the server
            // replaces the token. There is no assert inside the loop; the asserts below fail if
            // the token never changed.
            for (int i = 0; i < 200 && "tk-stored".equals(user.token); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            // Refreshed, not logged in again: the same user with a new token
            assertSame(user, backend.guest);
            // The old token's entry is removed and the user is found under the new token.
            assertFalse(backend.users.containsKey("tk-stored"));
            assertTrue(backend.users.containsKey(user.token));
        } finally {
            backend.stop();
            System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        }
    }

    @Test
    public void hotSplashShowsOverTheMainScreenAfterABackgroundRoundNotOnTheFirstStart() throws Exception {
        BackendServer backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        // no splash load left in flight by the last test (its looper tasks are gone, so it never answers)
        SplashAdLoader.clearCache();
        try {
            PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
            SpUtils.put("agreement_first", true);
            grant(Manifest.permission.READ_PHONE_STATE);
            grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // a start after consent: the application starts the ad layer
            OptimizeAdLoadManager.hasInit = false;
            PrivacyAgreedInitializer.init(RuntimeEnvironment.getApplication());
            ActivityController<SplashActivity2> splash = Robolectric.buildActivity(SplashActivity2.class).setup();
            // Finishing is the sign that the splash has started MainActivity, whose intent is read
            // next.
            MainScreenTestBase.await(() -> splash.get().isFinishing());
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(splash.get())).setup();
            // The splash is taken down as the system would do after finish(), leaving only the
            // main screen running.
            splash.pause().stop().destroy();
            View container = main.get().findViewById(com.obvadex.main.R.id.main_splash_container);
            // the main screen has loaded the next splash; it stays hidden on this first start
            MainScreenTestBase.await(() -> InterstitialAdCache.InstanceHolder.INSTANCE.splashAd != null
                    && InterstitialAdCache.InstanceHolder.INSTANCE.splashAd.isReady());
            // Two more seconds of looper time show that the ready ad stays hidden rather than
            // merely not shown yet.
            idle(2);
            assertEquals(View.INVISIBLE, container.getVisibility());

            // A pause, stop, restart and resume stands for a round through the background. On the
            // return, the hot splash shows in the container with its ad views added, then the
            // container hides again when the ad ends.
            main.pause().stop();
            main.restart().resume();
            MainScreenTestBase.await(() -> container.getVisibility() == View.VISIBLE && ((ViewGroup) container).getChildCount() > 0);
            MainScreenTestBase.await(() -> container.getVisibility() == View.INVISIBLE);
        } finally {
            backend.stop();
            System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        }
    }

    @Test
    public void agreementLinkOpensTheWebPage() throws Exception {
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        PersonGuideDialog guide = dialog(activity, "PersonGuideDialog");
        // The span's onClick is called directly with the agreement text view instead of a touch on
        // the text.
        new PrivacyPolicySpan(guide).onClick(guide.binding.tvDeal);
        Intent web = null;
        // Page routes pass ARouter's interceptors on its own thread
        for (int i = 0; i < 100 && web == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            web = nextStarted(activity);
        }
        // The page opened is the web activity, with the policy URL passed as the "url" extra, and
        // that URL is what its WebView loads.
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(PrivacyPolicySpan.URL, web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(PrivacyPolicySpan.URL, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void refusingKeepsTheDialogAndExitCloses() {
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        PersonGuideDialog guide = dialog(activity, "PersonGuideDialog");
        MainDialogPeopleGuideBinding b = guide.binding;
        b.tvAgree.performClick();
        // Agreeing without ticking the box shows only a toast and leaves consent unset.
        assertEquals("请先阅读并勾选协议", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(PrefsStore.prefs.getBoolean(SplashActivity2.DEAL, false));

        // Refusing swaps the guide for the refusal hint, and tvLookGuide brings the guide back
        // without closing the dialog. A second refusal followed by exit finishes the activity with
        // consent still false.
        b.tvRefuse.performClick();
        assertEquals(View.GONE, b.llGuide.getVisibility());
        assertEquals(View.VISIBLE, b.llRefuseHint.getVisibility());
        b.tvLookGuide.performClick();
        assertEquals(View.VISIBLE, b.llGuide.getVisibility());
        assertTrue(guide.isAdded());
        b.tvRefuse.performClick();
        b.tvExit.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(PrefsStore.prefs.getBoolean(SplashActivity2.DEAL, false));
    }

    @Test
    public void secondStartSkipsTheDialogAndEndsOnTheAdError() {
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
        SpUtils.put("agreement_first", true);
        grant(Manifest.permission.READ_PHONE_STATE);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // With consent, agreement and both permissions already granted, no guide dialog is shown
        // and the splash ad starts at once.
        assertNull(dialog(activity, "PersonGuideDialog"));
        assertTrue(activity.isShowAd);

        // The ad listener is called directly with an error; once the looper idles, the splash
        // starts MainActivity.
        activity.adListener.onAdError(4001, "no ad");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void adEndWaitsForThePermissions() {
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
        SpUtils.put("agreement_first", true);
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // Without the permissions, the phone prompt comes first and the storage prompt is not yet
        // added.
        assertNotNull(dialog(activity, "ReadPhoneDialog"));
        // one prompt at a time, and the start waits behind it
        assertNull(dialog(activity, "ExternalStorageDialog"));
        assertFalse(activity.isShowAd);
        activity.adListener.onAdError(4001, "no ad");
        shadowOf(Looper.getMainLooper()).idle();
        // An ad error while the prompts are still open starts nothing.
        assertNull(nextStarted(activity));
    }

    @Test
    public void deniedPermissionsStillGoOn() {
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
        SpUtils.put("agreement_first", true);
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        confirm(activity, "ReadPhoneDialog");
        // A denied phone permission still leads on to the storage prompt, and the ad starts only
        // after the storage result, denied or not.
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE}, DENIED);
        confirm(activity, "ExternalStorageDialog");
        assertFalse(activity.isShowAd);
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DENIED);
        assertTrue(activity.isShowAd);
    }

    @Test
    public void deniedAgainOnALaterStartOpensTheDetailsSettingsAndGoesOnOnReturn() {
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
        SpUtils.put("agreement_first", true);
        ActivityController<SplashActivity2> first = Robolectric.buildActivity(SplashActivity2.class).setup();
        confirm(first.get(), "ReadPhoneDialog");
        first.get().onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE}, DENIED);
        confirm(first.get(), "ExternalStorageDialog");
        first.get().onRequestPermissionsResult(1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DENIED);
        assertTrue(first.get().isShowAd);
        // The first start has already asked for both permissions. On the second start, a second
        // phone denial opens this package's app-details settings page instead of the storage
        // prompt.
        first.destroy();

        ActivityController<SplashActivity2> second = Robolectric.buildActivity(SplashActivity2.class).setup();
        SplashActivity2 activity = second.get();
        confirm(activity, "ReadPhoneDialog");
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE}, DENIED);
        Intent settings = nextStarted(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertNull(dialog(activity, "ExternalStorageDialog"));
        // back from the settings page: the storage prompt, denied again: the settings page
        second.pause().stop().restart().resume();
        confirm(activity, "ExternalStorageDialog");
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DENIED);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(activity).getAction());
        assertFalse(activity.isShowAd);
        // Back from the settings page a second time, the splash goes on to the ad with both
        // permissions still denied.
        second.pause().stop().restart().resume();
        assertTrue(activity.isShowAd);
    }

    @Test
    public void refusedPhonePromptAsksOnceMore() {
        PrefsStore.prefs.putBoolean(SplashActivity2.DEAL, true);
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        AbstractFragmentDialog<?> phone = dialog(activity, "ReadPhoneDialog");
        // Cancel on the phone prompt opens NoGrantedDialog; confirming it sets dialogConfirmed and
        // requests the phone permission again.
        phone.rootView.findViewById(com.obvadex.main.R.id.dialog_cancel_btn).performClick();
        confirm(activity, "NoGrantedDialog");
        assertTrue(PermissionHelper.dialogConfirmed);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}

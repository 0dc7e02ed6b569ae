/*
 * Drives the update flow under Robolectric against a local BackendServer on a free port, with the
 * HTTP client pointed at it through a system property. tick() sends UpdateReceiver a time-tick
 * broadcast, waits for the activity that broadcast starts and builds UpdateActivityDialog from its
 * intent, so each test then acts on the dialog's bound views. UpdateReceiver.offered is static, so
 * setUp and the tests reset it before each new offer. Fields of backend.updates are changed
 * between ticks to switch between an optional update, a forced one and none at all.
 */
package com.obvadex.common.updatedialog;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.media.optimize.HttpClientConfig;
import com.obvadex.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port; baseUrl() reports the one it chose.
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // offered is static and outlives a test in the same JVM; without this reset a later tick
        // would count as already offered and start no dialog.
        UpdateReceiver.offered = false;
        // FileProvider keeps the roots of the first test's data folder; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Clearing the static sCache map through reflection makes FileProvider read its roots
        // again for this test's application.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so no later test is sent to this server's closed port.
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    /** A time tick: the receiver asks the stand-in and opens the dialog it implies. */
    UpdateActivityDialog tick() throws InterruptedException {
        // The receiver is called directly rather than through a real broadcast, and await polls
        // for the recorded activity start instead of reading it once.
        new UpdateReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        Intent open = await(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(open);
        // setup() takes the activity through create, start and resume; executePendingBindings
        // pushes the bound values into the views before they are read.
        UpdateActivityDialog dialog = Robolectric.buildActivity(UpdateActivityDialog.class, open).setup().get();
        dialog.binding.executePendingBindings();
        return dialog;
    }

    @Test
    public void updateDialogDownloadsTheApkWithProgressThenInstalls() throws Exception {
        UpdateActivityDialog dialog = tick();
        assertTrue(dialog.binding.tvUpdateDialogTextA.getText().toString().contains("修复已知问题"));
        // no title line (the app's name) above the content
        assertNull(dialog.findViewById(androidx.appcompat.R.id.title));
        // offered once a run
        new UpdateReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        // The sleep and the idle give a second offer time to arrive and post to the main thread,
        // so the null that follows shows the receiver declined it.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.binding.btnUpdateSure.performClick();
        // The click starts the download; await polls until the installer intent is recorded.
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        dialog.binding.executePendingBindings();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // One download, and a file exactly as long as the served bytes, show the APK was fetched
        // once and written whole.
        assertEquals(1, backend.updates.downloads);
        assertEquals(backend.updates.apk.length, dialog.downloadManager.getApkFile().length());
        assertEquals(100, dialog.binding.progressBarH.getProgress());
        assertEquals("100%", dialog.binding.tvProgress.getText().toString());
        assertTrue(dialog.binding.btnUpdateSure.isEnabled());
    }

    @Test
    public void optionalUpdateCancelsForcedDoesNotAndNewestAppIsNotAsked() throws Exception {
        UpdateActivityDialog optional = tick();
        assertEquals(View.VISIBLE, optional.binding.btnUpdateNo.getVisibility());
        optional.binding.btnUpdateNo.performClick();
        assertTrue(optional.isFinishing());

        UpdateReceiver.offered = false;
        // With forceUpgrade at 1 the cancel button is gone and a back press leaves the dialog
        // open.
        backend.updates.forceUpgrade = 1;
        UpdateActivityDialog forced = tick();
        assertEquals(View.GONE, forced.binding.btnUpdateNo.getVisibility());
        forced.onBackPressed();
        assertFalse(forced.isFinishing());

        // the app is the newest release: no dialog
        UpdateReceiver.offered = false;
        backend.updates.versionCode = 1;
        new UpdateReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        // offered alone cannot tell a pending answer from no update, so this waits for checking to
        // clear first.
        await(() -> UpdateReceiver.checking ? null : true);
        assertFalse(UpdateReceiver.offered);
    }

    @Test
    public void failedDownloadShowsTheButtonAgain() throws Exception {
        UpdateActivityDialog dialog = tick();
        // With the server down the download fails: the button is disabled while it runs, then
        // enabled again, with the progress bar hidden and no APK file left.
        backend.stop();
        dialog.binding.btnUpdateSure.performClick();
        assertFalse(dialog.binding.btnUpdateSure.isEnabled());
        await(() -> dialog.binding.btnUpdateSure.isEnabled() ? true : null);
        assertEquals(View.GONE, dialog.binding.progressBarH.getVisibility());
        assertFalse(dialog.downloadManager.getApkFile().exists());
    }
}

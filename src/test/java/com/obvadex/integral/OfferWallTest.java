/*
 * Exercises the offer wall through MainActivity against the BackendServer from MainScreenTestBase.
 * backend.ads.wallTask seeds the ads; openDialog moves to the cash tab, waits for the strip and
 * opens the gift dialog; the tests then drive a row to its reward. Each step is confirmed by
 * counting the backend's wall_event reports with wallEvents. IntegralAdHelper keeps its ad list in
 * a singleton, so setUp releases it before every test. The last test bypasses the UI and drives
 * DownloadImpl directly against SlowApk to check that removing the notification cancels the
 * download.
 */
package com.obvadex.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.media.optimize.DownloadManager;
import com.media.optimize.IntegralAdHelper;
import com.obvadex.ads.mediation.v2.integral.IntegralWebViewActivity;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadListenerAdapter;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;
import com.obvadex.cash.CashFragment;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.integral.app.R;
import com.obvadex.integral.app.ui.IntegralDialogView;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.MainScreenTestBase;
import com.dn.drouter.ARouteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The offer wall against the backend stand-in: its ads in the cash tab's strip and the gift
 * dialog, and an ad's action through to its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferWallTest extends MainScreenTestBase {

    @Before
    public void setUp() {
        // the video tab opens first: its new-user packet dialog is not what this test is about
        backend.guest.newUserPackTaken = true;
        // Starts each test with no user info held in LoginHelp.
        LoginHelp.getInstance().setUserInfoBean(null);
        // Releasing the singleton drops what an earlier test loaded, so the list size checked in
        // openDialog reflects only this test's wallTask calls.
        IntegralAdHelper.Holder.INSTANCE.release();
    }

    private long wallEvents(String event) {
        // Reports without a wall_event key are skipped before get() is called on them, so only
        // reports that name an event are counted.
        return backend.ads.reports.stream().filter(r -> r.has("wall_event") && event.equals(r.get("wall_event").getAsString())).count();
    }

    /** The text of download notification id, null when it is not shown. */
    private static String notificationText(int id) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(manager).getNotification(id);
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Kept so the web-ad test can pause MainActivity while the web page is in front and resume it
     * afterwards.
     */
    private ActivityController<MainActivity> main;

    /** The gift dialog opened from the cash tab's strip, its rows bound. */
    private IntegralDialogView openDialog(int rows) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        // Index 3 is the cash tab, the fragment cast to CashFragment on the next line.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
        CashFragment fragment = (CashFragment) activity.fragments.get(3);
        await(() -> fragment.binding != null && fragment.binding.integralAppView.getVisibility() == View.VISIBLE);
        // The ad list must already hold all seeded ads once the strip is visible, before the
        // dialog is opened.
        assertEquals(rows, IntegralAdHelper.Holder.INSTANCE.getAdList().getValue().size());

        fragment.binding.integralAppView.findViewById(R.id.tv_go_taste).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("integralDialog") != null);
        IntegralDialogView dialog = (IntegralDialogView) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        // The dialog fills llData after it is shown, so this waits until every row is bound.
        await(() -> dialog.binding != null && dialog.binding.llData.getChildCount() == rows);
        return dialog;
    }

    @Test
    public void webAdFromTheStripRunsToItsReward() throws Exception {
        backend.ads.wallTask("TYPE_INTERACTIVE", "com.web.task", 30, 3);
        backend.ads.wallTask("APP", "com.app.one", 50, 0);
        IntegralDialogView dialog = openDialog(2);
        // Traced: the coupon total is the sum over the seeded ads, 30 from the web task plus 50
        // from the app task, shown as "×80".
        assertEquals("×80", dialog.binding.tvTotalCouponNum.getText().toString());
        ImageView logo = dialog.binding.llData.getChildAt(0).findViewById(R.id.iv_app_logo);
        // its icon, an image on the backend
        await(() -> logo.getDrawable() instanceof BitmapDrawable);
        TextView webButton = dialog.binding.llData.getChildAt(0).findViewById(R.id.tv_btn);
        assertEquals("体验广告", webButton.getText().toString());
        assertEquals("安装并体验", ((TextView) dialog.binding.llData.getChildAt(1).findViewById(R.id.tv_btn)).getText().toString());

        webButton.performClick();
        // Read without await: the click starts the page activity in the same call.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegralWebViewActivity.class.getName(), page.getComponent().getClassName());
        await(() -> wallEvents("WALL_CLICK") == 1);

        main.pause();
        // The page is built from the recorded intent, since Robolectric does not launch started
        // activities on its own.
        IntegralWebViewActivity web = Robolectric.buildActivity(IntegralWebViewActivity.class, page).setup().get();
        WebView webView = web.findViewById(com.obvadex.ads.mediation.v2.integral.R.id.web_view);
        // onPageFinished is called by hand because Robolectric's WebView loads no pages, so the
        // page's own timing starts from here.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, web.url);
        // Traced: after 1 s there is no WALL_ACTIVE, and after 3 more (4 s in all) there is one,
        // so the page has to stay open for some time between 1 and 4 s before it counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, wallEvents("WALL_ACTIVE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> wallEvents("WALL_ACTIVE") == 1 && dialog.rewardPending);
        web.finish();
        // Resuming MainActivity after the page closes lets the dialog act on rewardPending; idle
        // runs what that posts.
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Any of the three states counts as dismissed, since the dismissal may still be underway
        // when this is read.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void appAdDownloadsInstallsAndOpensToItsReward() throws Exception {
        backend.ads.wallTask("APP", "com.app.one", 50, 0);
        IntegralDialogView dialog = openDialog(1);
        TextView button = dialog.binding.llData.getChildAt(0).findViewById(R.id.tv_btn);
        button.performClick();
        // One less than idCounter is the id of the download just started and of its notification.
        int id = DownloadManager.INSTANCE.idCounter.get() - 1;
        // the notification shows the progress, then opens the installer
        await(() -> String.valueOf(notificationText(id)).startsWith("下载中："));
        await(() -> "立即安装".equals(button.getText().toString()) && wallEvents("WALL_DOWNLOAD") == 1);
        // The installer is started from the application, so its shadow records it, not the
        // activity's.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        await(() -> "下载完成，点击安装".equals(notificationText(id)));
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Sending the finished notification's contentIntent must reopen the installer for the same
        // APK URI.
        shadowOf(manager).getNotification(id).contentIntent.send();
        assertEquals(install.getData(), shadowOf(activity.getApplication()).getNextStartedActivity().getData());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.app.one";
        // The package is installed in the shadow package manager and the added broadcast is sent
        // by hand, so the app sees both the install and its notice.
        shadowOf(activity.getPackageManager()).installPackage(info);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.app.one")));
        // The expected text includes the tab characters on both sides exactly.
        await(() -> "\t立即体验\t".equals(button.getText().toString()));

        button.performClick();
        // Tapping the row again after the install reports WALL_ACTIVE and leaves the reward
        // pending.
        await(() -> wallEvents("WALL_ACTIVE") == 1 && dialog.rewardPending);
    }

    @Test
    public void dismissingTheDownloadNotificationCancels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadImpl downloads = DownloadImpl.getInstance(app);
        List<Throwable> results = new ArrayList<>();
        SlowApk apk = new SlowApk();
        DownloadImpl.Builder download = downloads.with(apk.url("com.app.two"));
        // Each call records its throwable, so the list shows how many results arrived and the
        // cause of each.
        download.enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, File path, String url, Extra extra) {
                results.add(throwable);
                return false;
            }
        });
        // taskId is assigned when the download is enqueued and is also the id of its notification.
        await(() -> notificationText(download.extra.taskId) != null);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // deleteIntent is what fires when the notification is swiped away.
        shadowOf(manager).getNotification(download.extra.taskId).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Opened after the cancel so the server can finish its request; the download's result then
        // arrives with the cancel error.
        apk.gate.countDown();
        await(() -> results.size() == 1 && notificationText(download.extra.taskId) == null);
        assertTrue(results.get(0).getMessage().contains("canceled the download"));
        apk.stop();
    }
}

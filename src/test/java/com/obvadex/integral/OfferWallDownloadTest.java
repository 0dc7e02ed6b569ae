/*
 * Runs one app-ad download from the gift dialog opened on the cash tab, served by SlowApk, whose
 * gate holds back the second half of the file so the download can be caught midway. The test reads
 * the row button's text and the download notification, whose id is also the download's id. It taps
 * the notification's tv_control button by inflating the notification's RemoteViews, pausing and
 * then resuming the transfer. MainScreenTestBase supplies backend, activity and await; the SlowApk
 * field is stopped after each test.
 */
package com.obvadex.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.DownloadManager;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.cash.CashFragment;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.integral.app.R;
import com.obvadex.integral.app.ui.IntegralDialogView;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.MainScreenTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app ad's APK download from the gift dialog's row, in a JVM of its own (the downloads and
 * their notifications keep the first test's application): the row's progress, and the
 * notification's button pausing and resuming it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferWallDownloadTest extends MainScreenTestBase {
    /**
     * Assigned inside the test and stopped in stopApk, which frees the server's port after each
     * run.
     */
    private SlowApk apk;

    @After
    public void stopApk() {
        apk.stop();
    }

    /** The text of download notification id, null when it is not shown. */
    private static String notificationText(int id) {
        Notification n = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
        // String.valueOf turns a missing EXTRA_TEXT into the string "null" rather than null; only
        // an absent notification returns null.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Taps the download notification's button as the notification shade shows it. */
    private static void tapNotificationButton(int id) {
        Application app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        // Applying the RemoteViews to a real view tree gives tv_control a clickable view whose
        // click fires its bound intent; idling the main looper then runs the work that click
        // posts.
        View shade = n.contentView.apply(app, new FrameLayout(app));
        shade.findViewById(com.obvadex.ads.mediation.v2.integral.R.id.tv_control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowCountsToHundredAndTheNotificationButtonPausesAndResumes() throws Exception {
        // A taken new-user pack keeps the packet dialog from opening over the screens under test.
        backend.guest.newUserPackTaken = true;
        LoginHelp.getInstance().setUserInfoBean(null);
        apk = new SlowApk();
        // apk_url points this ad's download at SlowApk instead of the backend.
        backend.ads.wallTask("APP", "com.app.one", 50, 0).addProperty("apk_url", apk.url("com.app.one"));
        // the gift dialog from the cash tab's strip
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 is the cash tab, as the cast of fragments.get(3) to CashFragment relies on.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
        CashFragment fragment = (CashFragment) activity.fragments.get(3);
        await(() -> fragment.binding != null && fragment.binding.integralAppView.getVisibility() == View.VISIBLE);
        fragment.binding.integralAppView.findViewById(R.id.tv_go_taste).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("integralDialog") != null);
        IntegralDialogView dialog = (IntegralDialogView) activity.getSupportFragmentManager().findFragmentByTag("integralDialog");
        await(() -> dialog.binding != null && dialog.binding.llData.getChildCount() == 1);

        TextView button = dialog.binding.llData.getChildAt(0).findViewById(R.id.tv_btn);
        button.performClick();
        // idCounter is advanced for each new download, so one less than its value is the id just
        // handed out, which is also the notification's id.
        int id = DownloadManager.INSTANCE.idCounter.get() - 1;
        // half the APK in: the row counts part of the way, and the notification shows the
        // progress with its button (the first one, "about to start", has none)
        await(() -> button.getText().toString().endsWith("%") && String.valueOf(notificationText(id)).startsWith("下载中"));
        // Traced: a button reading "50%" parses to 50; only half the bytes have been sent, so the
        // value must lie strictly between 0 and 100.
        int percent = Integer.parseInt(button.getText().toString().replace("%", ""));
        assertTrue(button.getText().toString(), percent > 0 && percent < 100);

        // the button pauses: the download stops at the next bytes
        tapNotificationButton(id);
        // Opening the gate only after the tap means the pause is taken while the second half is
        // still held back.
        apk.gate.countDown();
        DownloadImpl downloads = DownloadImpl.getInstance(activity);
        await(() -> !downloads.paused.isEmpty());
        // The row keeps a percentage while paused; it does not fall back to its start text.
        assertTrue(button.getText().toString().endsWith("%"));
        // tapped again past its 2 s guard (on the wall clock: System.currentTimeMillis()), it
        // resumes from there to the installer
        Thread.sleep(2100);
        tapNotificationButton(id);
        await(() -> "立即安装".equals(button.getText().toString()) && "下载完成，点击安装".equals(notificationText(id)));
        // Pausing and resuming still produce exactly one WALL_DOWNLOAD report.
        assertEquals(1, backend.ads.reports.stream().filter(r -> r.has("wall_event") && "WALL_DOWNLOAD".equals(r.get("wall_event").getAsString())).count());
    }
}

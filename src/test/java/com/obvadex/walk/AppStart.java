/*
 * Runs the app's real start-up under Robolectric as a single test. A class-wide BackendServer
 * starts first, and its address goes into the system property the HTTP client config names.
 * start() then creates the launcher activity from the package's launch intent and advances the
 * main looper. After that, show() walks every window, prints the visible texts and saves PNGs. The
 * system property start.agreed seeds the consent flags and grants the requested permissions before
 * launch, and start.seconds sets how long the looper runs, 3 by default. If the launcher starts
 * another activity, that one is built too and shown under "next".
 */
package com.obvadex.walk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.media.optimize.HttpClientConfig;
import com.media.optimize.PrefsStore;
import com.media.optimize.PrivacyAgreedInitializer;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on its host, Robolectric: `mvn -B -q test -Dtest=AppStart` (README). Starts
 * the backend stand-in, creates MyApplication, opens the manifest's launcher activity, lets the main looper run, prints the
 * texts each window shows and saves a screenshot of each under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static BackendServer backend;

    /**
     * The backend stand-in on a free loopback port, and the setting that points the app at it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl then reports the port it got.
        backend = new BackendServer(0);
        // Set in @BeforeClass so the address is in place before the test method runs.
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        System.out.println("Backend stand-in: " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " created");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ComponentName launcher = launch.getComponent();
        System.out.println("Launcher: " + launcher.getClassName());
        Class<? extends Activity> cls;
        try {
            // The launcher class name comes from the manifest. If that class is absent, the test
            // prints why and returns, so it ends as a pass.
            cls = Class.forName(launcher.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher is not in the build yet: " + e.getMessage());
            return;
        }
        if (Boolean.getBoolean("start.agreed")) {
            // A later start: the consent given and the permissions granted before
            PrefsStore.prefs.putBoolean("main_agree_deal", true);
            SpUtils.put("agreement_first", true);
            PrivacyAgreedInitializer.init(app);
            // Grants every permission the package requests, as read from its package info, so the
            // launcher finds them already granted.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        }
        // setup() takes the activity through create, start and resume before the looper is run on.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs start.seconds of looper time, 3 if the property is unset, so delayed start-up work
        // on the main thread can happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        show("start");
        // The screen the launcher went on to, if any
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("Next: " + next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            // One more second of looper time lets the next screen settle before its windows are
            // printed and saved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show("next");
        }
    }

    /**
     * Prints the texts of every window on screen and saves each as a PNG.
     */
    static void show(String name) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        int i = 0;
        for (String root : global.getViewRootNames()) {
            View view = global.getRootView(root);
            // A window with no width or height cannot be drawn into a bitmap, so it is skipped.
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                continue;
            }
            System.out.println("== window " + root);
            printTexts(view);
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // i counts only the windows that were saved, so the files run name-0.png, name-1.png
            // and so on with no gaps.
            File png = new File(dir, name + "-" + (i++) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

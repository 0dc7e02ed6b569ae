/*
 * Robolectric tests of MyApplication's startup. The runner builds the application and runs its
 * onCreate before each test, so the first test only inspects what that call left behind. The tests
 * share static state that persists between calls: OptimizeAdLoadManager.hasInit, the SpUtils store
 * and the AppGlobalConfigManager singleton. Because of that, the consent test clears the flag
 * itself before calling onCreate twice. The keep-alive test steps one config object through the
 * gates in order and reads the started-service queue after each startKeepAlive call.
 */
package com.obvadex.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.media.optimize.KeyValueStore;
import com.media.optimize.SpUtils;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.common.bean.AppGlobalConfigBean;
import com.obvadex.common.updatedialog.UpdateReceiver;
import com.priteren.daemon.core.DaemonService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * The cast holds because Robolectric creates the application class named in the manifest.
     */
    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startRunsTheModules() {
        boolean tick = false;
        // Scans every receiver the application registered during the onCreate the runner already
        // ran. The flag turns true only for an UpdateReceiver whose filter includes
        // ACTION_TIME_TICK; any other receiver leaves it unchanged.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
            tick |= wrapper.broadcastReceiver instanceof UpdateReceiver && wrapper.intentFilter.hasAction(Intent.ACTION_TIME_TICK);
        }
        assertTrue("CommonModuleInit registers the update check", tick);
        assertTrue(KeyValueStore.initialized);
        assertFalse(AppGlobalConfigManager.getInstance().listeners.isEmpty());
    }

    @Test
    public void consentWrittenAtTheSplashIsReadAtTheNextStart() {
        // The flag is static and may still be set from an earlier onCreate, so it is cleared
        // first. The two calls below then decide it alone.
        OptimizeAdLoadManager.hasInit = false;
        // With no consent stored yet, this onCreate must leave the ad layer off.
        app().onCreate();
        assertFalse(OptimizeAdLoadManager.hasInit);
        // Writes the consent under the key the next onCreate reads; the value is a boxed Boolean.
        SpUtils.put("agreement_first", Boolean.valueOf(true));
        app().onCreate();
        assertTrue("the ad layer starts once the user has agreed", OptimizeAdLoadManager.hasInit);
    }

    @Test
    public void keepAliveStartsOnceAndOnlyWhenTheConfigAllows() {
        // With a freshly built bean and no field set, startKeepAlive must start nothing.
        AppGlobalConfigBean config = new AppGlobalConfigBean();
        AppGlobalConfigManager.getInstance().config = config;
        app().startKeepAlive(true);
        assertNull(shadowOf(app()).getNextStartedService());

        config.keepAliveOpen = true;
        // keepAliveOpen alone is not enough: a minimum version of 99 still blocks the start.
        config.keepAliveMinVersion = 99;
        app().startKeepAlive(true);
        assertNull(shadowOf(app()).getNextStartedService());

        config.keepAliveMinVersion = 0;
        // The daemon service starts at once. The foreground request only follows after the first
        // delay, which idleFor(1s) on the main looper releases with 1000 as the delay.
        config.myKeepAliveFirstDelayOpen = 1000;
        app().startKeepAlive(true);
        Intent daemon = shadowOf(app()).getNextStartedService();
        assertEquals(DaemonService.class.getName(), daemon.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent foreground = shadowOf(app()).getNextStartedService();
        // The second started service must carry the notification id extra; 0 is the default
        // returned when the extra is absent, and the test expects 3164.
        assertEquals(3164, foreground.getIntExtra(DaemonService.EXTRA_NOTIFICATION_ID, 0));

        // After a real start, keepAliveStarted is set, so a further call queues no service.
        app().startKeepAlive(true);
        assertTrue(app().keepAliveStarted.get());
        assertNull(shadowOf(app()).getNextStartedService());
    }
}

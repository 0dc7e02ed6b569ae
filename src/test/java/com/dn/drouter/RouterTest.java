/*
 * Tests the router end to end under Robolectric: page, fragment and provider routes through
 * RouteNavigator, method routes through ARouteHelper, and the interceptor chain. Routes and
 * interceptors are nested classes. Each interceptor records its priority and path in the shared
 * static list passed. nextStarted pumps the main looper until the application records a started
 * activity.
 */
package com.dn.drouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dn.drouter.annotation.DNMethodRoute;
import com.media.optimize.Logger2;
import com.media.optimize.RouteNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {
    /**
     * Static because the router, not the test, creates the interceptors. setUp empties it so no
     * entry leaks from one test into the next.
     */
    static final List<String> passed = new ArrayList<>();

    @Route(path = "/routertest/page")
    public static class PageActivity extends Activity {
    }

    @Route(path = "/routertest/tab")
    public static class TabFragment extends androidx.fragment.app.Fragment {
    }

    @Route(path = "/user/mainActivity")
    public static class UserMainActivity extends Activity {
    }

    @Route(path = "/routertest/echo")
    public static class EchoServiceImpl implements EchoService {
        @Override
        public void init(Context context) {
        }

        @Override
        public String echo(String text) {
            return text + "!";
        }
    }

    /**
     * Expected to run before the priority-12 interceptor: the page test checks its entry comes
     * first. onContinue hands the postcard to the next step.
     */
    @Interceptor(priority = 3)
    public static class Before9 implements IInterceptor {
        @Override
        public void init(Context context) {
        }

        @Override
        public void process(Postcard postcard, InterceptorCallback callback) {
            passed.add("3 " + postcard.getPath());
            callback.onContinue(postcard);
        }
    }

    /**
     * Its entry appears only when nothing ordered before it halts the route.
     */
    @Interceptor(priority = 12)
    public static class After9 implements IInterceptor {
        @Override
        public void init(Context context) {
        }

        @Override
        public void process(Postcard postcard, InterceptorCallback callback) {
            passed.add("12 " + postcard.getPath());
            callback.onContinue(postcard);
        }
    }

    public static class Tabs {
        /**
         * Each call adds both of its arguments in order, so one invoke adds two entries.
         */
        final List<Object> calls = new ArrayList<>();

        @DNMethodRoute("/routertest/select")
        public void select(int position, String from) {
            calls.add(position);
            calls.add(from);
        }
    }

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Initialized against each test's new application, since Robolectric creates one per test.
        RouteNavigator.init(app);
        passed.clear();
    }

    /** The next activity the app starts, waiting for the interceptors' thread. */
    Intent nextStarted() throws InterruptedException {
        // Each round idles the main looper so posted work runs. It returns the first recorded
        // start, or null after 100 rounds of about 10 ms each.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void pageRouteStartsItsActivityThroughTheInterceptorsInOrder() throws Exception {
        RouteNavigator.getInstance().build("/routertest/page").withString("from", "test").navigation(app);

        Intent intent = nextStarted();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("test", intent.getStringExtra("from"));
        // Both interceptors saw the page path, priority 3 before priority 12, so lower numbers run
        // first.
        assertEquals(Arrays.asList("3 /routertest/page", "12 /routertest/page"), passed);
    }

    @Test
    public void theAppsRoutesReachTheClassesThatDeclareThem() {
        // Pairs of a path and the class expected as its destination. The path doubles as the
        // failure message.
        String[][] routes = {
                {"/cash/cashPage", "com.obvadex.cash.CashFragment"},
                {"/ClockIn/ClockInPage", "com.obvadex.clock.in.ClockInFragment"},
                {"/task/TasKPage", "com.obvadex.task.TaskFragment"},
                {"/userPage/User", "com.obvadex.mine.MineFragment"},
                {"/login/Login", "com.obvadex.login.ui.LoginActivity"},
                {"/login/weChatLogin", "com.obvadex.login.ui.LoginWeChatActivity"},
                {"/mhtousu/mhtousu_pager", "com.valrotia.mhtousuimp.TouSuActivity"},
                {"/mhtousu/mhtousu_pager2", "com.valrotia.mhtousuimp.TouSuHistoryActivity"},
                {"/mhtousu/mhtousu_pager3", "com.valrotia.mhtousuimp.TouSuResultActivity"},
                {"/main/Main", "com.obvadex.main.ui.MainActivity"},
                {"/userPage/setPage", "com.obvadex.mine.ui.SettingActivity"},
                {"/web/webActivity", "com.obvadex.web.WebActivity"},
                {"/login/loginService", "com.obvadex.login.service.LoginServiceImpl"},
                {"/MainConfig/MainInit", "com.obvadex.main.service.MainInitService"},
        };
        for (String[] route : routes) {
            Postcard postcard = RouteNavigator.getInstance().build(route[0]);
            // The destination is read after Logger2.completePostcard has run on the postcard,
            // without calling navigation.
            Logger2.completePostcard(postcard);
            assertEquals(route[0], route[1], postcard.getDestination().getName());
        }
    }

    @Test
    public void dInterceptorStopsUserMainActivity() throws Exception {
        RouteNavigator.getInstance().build("/user/mainActivity").navigation(app);

        // MainActivityTask opens /main/Main instead
        Intent started = nextStarted();
        // Either nothing starts, or something other than UserMainActivity does.
        assertTrue(started == null || !UserMainActivity.class.getName().equals(started.getComponent().getClassName()));
        assertEquals("3 /user/mainActivity", passed.get(0));
        // The chain passed priority 3 but never reached priority 12, so something ordered between
        // them halts this path.
        assertFalse(passed.contains("12 /user/mainActivity"));
    }

    @Test
    public void fragmentRouteGivesANewAndroidxFragmentWithTheExtras() {
        // navigation() with no context returns the fragment itself, and withInt's 3 arrives in its
        // arguments.
        Object tab = RouteNavigator.getInstance().build("/routertest/tab").withInt("index", 3).navigation();
        assertEquals(3, ((TabFragment) tab).getArguments().getInt("index"));
    }

    @Test
    public void methodRouteCallsTheBoundObjectUntilUnbound() {
        Tabs tabs = new Tabs();
        // bind makes tabs the target of its @DNMethodRoute methods, so invoke(3, "task") reaches
        // select with those values.
        ARouteHelper.bind(tabs);
        ARouteHelper.build("/routertest/select").invoke(3, "task");
        assertEquals(Arrays.<Object>asList(3, "task"), tabs.calls);

        ARouteHelper.unBind(tabs);
        // After unBind the same path reaches nothing, so calls keeps only the two entries from the
        // first invoke.
        ARouteHelper.build("/routertest/select").invoke(0, "task");
        assertEquals(2, tabs.calls.size());
    }

    @Test
    public void serviceRouteReturnsTheProvider() {
        Object byPath = RouteNavigator.getInstance().build("/routertest/echo").navigation();
        assertEquals(EchoServiceImpl.class, byPath.getClass());
        // A second navigation returns the very same instance: the provider is created once and
        // reused.
        assertSame(byPath, RouteNavigator.getInstance().build("/routertest/echo").navigation());
        // By path and method name, "hi" becomes "hi!". getService by interface gives the same
        // result.
        assertEquals("hi!", ARouteHelper.routeAccessServiceForResult("/routertest/echo", "echo", "hi"));
        assertEquals("hi!", RouteNavigator.getInstance().getService(EchoService.class).echo("hi"));
    }

    @Test
    public void unknownKeysReachNothing() throws Exception {
        // An unknown page path navigates to null, and an unknown provider path returns null. A
        // method path with nothing bound does nothing, and no activity starts.
        assertNull(RouteNavigator.getInstance().build("/routertest/none").navigation(app));
        assertNull(ARouteHelper.routeAccessServiceForResult("/routertest/noService", "getLogin", null));
        ARouteHelper.build("/cash/cashScroll").invoke(1);
        assertNull(nextStarted());
    }
}

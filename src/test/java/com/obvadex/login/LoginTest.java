package com.obvadex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.obvadex.common.contract.LoginHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    static String tokenOtherThan(String old) throws InterruptedException {
        return await(() -> TextUtils.isEmpty(AppUtils.getToken()) || AppUtils.getToken().equals(old) ? null : AppUtils.getToken());
    }

    private static void callService(String method) {
        ARouteHelper.routeAccessServiceForResult("/login/loginService", method, null);
    }

    @Test
    public void splashLogsInWithoutTokenThenRefreshesTheStoredOne() throws Exception {
        callService("getLogin");
        String first = tokenOtherThan("");
        assertNotNull(first);
        String userId = LoginHelp.getInstance().getUserInfoBean().userId;

        callService("getRefreshToken");
        String refreshed = tokenOtherThan(first);
        assertNotNull(refreshed);
        assertEquals(userId, LoginHelp.getInstance().getUserInfoBean().userId);
        assertEquals(backend.users.get(refreshed).id, userId);

        // a token the backend no longer knows: the refresh fails and the service logs in again
        SpUtils.put("token", "stale");
        callService("getRefreshToken");
        String again = tokenOtherThan("stale");
        assertNotNull(again);
        assertNotEquals(refreshed, again);
    }
}

package com.obvadex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.media.optimize.WeChatLogin;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.share.wxapi.WXCustomEntryActivity;
import com.tencent.mm.plugin.base.stub.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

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

    /** The WeChat stand-in answers the SDK's last request; returns WeChat's answer. */
    static Intent weChatAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Robolectric.buildActivity(WXEntryActivity.class, request).setup();
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        return answer;
    }

    private static void callService(String method) {
        ARouteHelper.routeAccessServiceForResult("/login/loginService", method, null);
    }

    @Test
    public void refusedAuthReachesNoCallback() throws Exception {
        List<String> codes = new ArrayList<>();
        WXEntryActivity.deny = true;
        WeChatLogin.login((type, code) -> codes.add(code));
        Intent answer = weChatAnswers();
        ActivityController<WXCustomEntryActivity> entry = Robolectric.buildActivity(WXCustomEntryActivity.class, answer).setup();
        assertTrue(entry.get().isFinishing());
        assertTrue(codes.isEmpty());

        WXEntryActivity.deny = false;
        WeChatLogin.login((type, code) -> codes.add(code));
        Robolectric.buildActivity(WXCustomEntryActivity.class, weChatAnswers()).setup();
        assertEquals(1, codes.size());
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

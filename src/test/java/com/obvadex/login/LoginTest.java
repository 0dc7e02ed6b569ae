/*
 * Covers the sign-in flows under Robolectric against a local BackendServer. The login service is
 * reached through ARouteHelper by method name. WeChat is played by WXEntryActivity in package
 * com.tencent.mm, which turns the SDK's request into an answer intent, and WXCustomEntryActivity
 * receives that answer through the app's wxapi.WXEntryActivity name. Results are read from
 * AppUtils.getToken, LoginHelp's user bean, toasts and started activities, mostly by polling with
 * await. tearDown destroys any WeChat login page that was opened, resets the static
 * WXEntryActivity.deny and stops the server.
 */
package com.obvadex.login;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.obvadex.backend.Waits;
import com.media.optimize.WeChatLogin;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.login.ui.LoginActivity;
import com.obvadex.login.ui.LoginWeChatActivity;
import com.obvadex.login.ui.MobileActivity;
import com.obvadex.login.view.BindWXFailDialog;
import com.obvadex.main.ui.MainActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;
    /** Destroyed after the test, so that its method routes are unbound. */
    private ActivityController<LoginWeChatActivity> opened;

    @Before
    public void setUp() throws Exception {
        // AppUtils.application is static and set again for every test, so code that reads it uses
        // this test's application.
        AppUtils.application = RuntimeEnvironment.getApplication();
        Waits.routeFromThisApplication();
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        if (opened != null) {
            opened.destroy();
        }
        // deny is static; resetting it keeps a refusal set in one test from carrying into the
        // next.
        WXEntryActivity.deny = false;
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    static String tokenOtherThan(String old) throws InterruptedException {
        // Returns the token once it is non-empty and differs from old; while either test fails it
        // yields null and await keeps polling. With old "", any token ends the wait.
        return await(() -> TextUtils.isEmpty(AppUtils.getToken()) || AppUtils.getToken().equals(old) ? null : AppUtils.getToken());
    }

    /** The WeChat stand-in answers the SDK's last request; returns WeChat's answer. */
    static Intent weChatAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's request is recorded as a started activity, and it must be addressed to the
        // WeChat package.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // Building WXEntryActivity with the request makes it start the answer, read on the next
        // line.
        Robolectric.buildActivity(WXEntryActivity.class, request).setup();
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        // The answer names the app's wxapi.WXEntryActivity, which resolves to an alias whose
        // target is WXCustomEntryActivity.
        assertEquals(WXCustomEntryActivity.class.getName(), app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        return answer;
    }

    private static void callService(String method) {
        // Called with no arguments and its result unused; only the service's effects are checked.
        ARouteHelper.routeAccessServiceForResult("/login/loginService", method, null);
    }

    private LoginWeChatActivity openWeChatLogin(Intent intent) {
        // Kept in opened so tearDown can destroy it.
        opened = Robolectric.buildActivity(LoginWeChatActivity.class, intent).setup();
        return opened.get();
    }

    private static void agreeAndSignInWithWeChat(LoginWeChatActivity activity) {
        // Ticks the agreement first; without it the WeChat button only shows a toast, as the last
        // WeChat test checks.
        activity.findViewById(R.id.select_image).performClick();
        activity.findViewById(R.id.rl_wachat_login).performClick();
        // Delivering WeChat's answer to WXCustomEntryActivity is what finishes the sign-in.
        Robolectric.buildActivity(WXCustomEntryActivity.class, weChatAnswers()).setup();
    }

    @Test
    public void weChatBindSignsInAndOpensMain() throws Exception {
        // getLogin signs in without WeChat so a token exists before the bind; the bind must keep
        // it.
        callService("getLogin");
        String token = tokenOtherThan("");
        // weChatBind is expected to start LoginWeChatActivity, waited for on the next line.
        callService("weChatBind");
        Intent page = await(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity);
        assertEquals(LoginWeChatActivity.class.getName(), page.getComponent().getClassName());
        LoginWeChatActivity activity = openWeChatLogin(page);

        agreeAndSignInWithWeChat(activity);
        UserInfoBean user = await(() -> {
            UserInfoBean bean = LoginHelp.getInstance().getUserInfoBean();
            return TextUtils.isEmpty(bean.getWechatExtra().getOpenId()) ? null : bean;
        });
        assertEquals("wx-wxid_standin", user.getWechatExtra().getOpenId());
        // Binding WeChat keeps the session token obtained before the bind.
        assertEquals(token, AppUtils.getToken());
        assertTrue(activity.isFinishing());
        Intent main = await(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // back to the main screen the user came from: one MainActivity
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.launchMode);
    }

    @Test
    public void loginChooserSignsInWithWeChat() throws Exception {
        // With no user held, the chooser signs in from scratch.
        LoginHelp.getInstance().setUserInfoBean(null);
        ActivityController<LoginActivity> chooser = Robolectric.buildActivity(LoginActivity.class).setup();
        chooser.get().findViewById(R.id.rl_wachat_login).performClick();
        Robolectric.buildActivity(WXCustomEntryActivity.class, weChatAnswers()).setup();
        UserInfoBean user = await(() -> {
            UserInfoBean bean = LoginHelp.getInstance().getUserInfoBean();
            // Unlike the bind test the bean can be null here, since it was cleared above.
            return bean == null || TextUtils.isEmpty(bean.getWechatExtra().getOpenId()) ? null : bean;
        });
        assertEquals("wx-wxid_standin", user.getWechatExtra().getOpenId());
        // on to the main screen, the chooser closed
        Intent main = await(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(chooser.get().isFinishing());
        chooser.destroy();
    }

    private static String toastText() {
        // Reads the latest toast, whose view is taken to be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void mobileLoginFromTheChooserAsksForACodeAndSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginHelp.getInstance().setUserInfoBean(null);
        ActivityController<LoginActivity> chooser = Robolectric.buildActivity(LoginActivity.class).setup();
        chooser.get().findViewById(R.id.rl_mobile_login).performClick();
        ActivityController<MobileActivity> page = Robolectric.buildActivity(MobileActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MobileActivity mobile = page.get();
        TextView number = mobile.findViewById(R.id.et_mobile);
        TextView code = mobile.findViewById(R.id.et_verification_code);

        // an empty or malformed number, or an empty code, sends nothing
        mobile.findViewById(R.id.tv_verification_code).performClick();
        // An empty number is rejected before any code is requested.
        assertEquals("请输入正确的手机号", toastText());
        // Ten digits are rejected at login; the eleven-digit number below passes.
        number.setText("1380013800");
        mobile.findViewById(R.id.tv_login_text).performClick();
        assertEquals("请输入正确的手机号", toastText());
        // The clear button empties the number field.
        mobile.findViewById(R.id.iv_login_close_edit).performClick();
        assertEquals("", number.getText().toString());
        number.setText("13800138000");
        mobile.findViewById(R.id.tv_login_text).performClick();
        assertEquals("请输入验证码", toastText());
        // None of these attempts reached a user endpoint, so all the checks above ran in the app
        // alone.
        assertTrue(backend.requests.stream().noneMatch(request -> request.contains("/app/v1/user/")));

        mobile.findViewById(R.id.tv_verification_code).performClick();
        String sent = await(() -> backend.smsSent.get("13800138000"));
        assertNotNull(sent);
        // Changes only the first digit: a code starting with '1' gets '2', any other gets '1', so
        // "123456" becomes "223456" and can never match.
        code.setText(sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1));
        mobile.findViewById(R.id.tv_login_text).performClick();
        // await returns the toast text once it reads as expected, so the assertion compares it to
        // itself only after the wait succeeds.
        assertEquals("验证码错误", await(() -> "验证码错误".equals(toastText()) ? toastText() : null));
        assertFalse(mobile.isFinishing());

        code.setText(sent);
        mobile.findViewById(R.id.tv_login_text).performClick();
        UserInfoBean user = await(() -> LoginHelp.getInstance().getUserInfoBean());
        assertEquals("13800138000", user.getMobile());
        // The signed-in user id matches the backend user stored for the current token.
        assertEquals(user.userId, backend.users.get(AppUtils.getToken()).id);
        Intent main = await(shadowOf(app)::getNextStartedActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(mobile.isFinishing());
        page.destroy();
        chooser.destroy();
    }

    @Test
    public void withoutAgreementNothingGoesToWeChatAndAnAccountHeldElsewhereFailsTheBind() throws Exception {
        // Another backend user already holds this openId, so binding WeChat to the current token
        // must fail.
        BackendServer.User other = new BackendServer.User("other");
        other.openId = "wx-wxid_standin";
        backend.users.put("tk-other", other);
        callService("getLogin");
        String token = tokenOtherThan("");
        LoginWeChatActivity activity = openWeChatLogin(null);

        activity.findViewById(R.id.rl_wachat_login).performClick();
        assertEquals("请您先同意协议", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        agreeAndSignInWithWeChat(activity);
        BindWXFailDialog dialog = await(() -> (BindWXFailDialog) activity.getSupportFragmentManager().findFragmentByTag("wxFailDialog"));
        assertNotNull(dialog);
        // The failed bind keeps the old token and leaves the page open.
        assertEquals(token, AppUtils.getToken());
        assertFalse(activity.isFinishing());

        dialog.binding.tvCopyWx.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dialog.binding.tvBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tvBtn closes the dialog; idling lets the fragment transaction run before the check.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("wxFailDialog"));
    }

    @Test
    public void refusedAuthReachesNoCallback() throws Exception {
        List<String> codes = new ArrayList<>();
        // With deny set, WXEntryActivity answers with a refusal instead of a code.
        WXEntryActivity.deny = true;
        // The callback collects codes; an empty list after the entry activity finishes shows the
        // refusal produced no callback.
        WeChatLogin.login((type, code) -> codes.add(code));
        Intent answer = weChatAnswers();
        ActivityController<WXCustomEntryActivity> entry = Robolectric.buildActivity(WXCustomEntryActivity.class, answer).setup();
        assertTrue(entry.get().isFinishing());
        assertTrue(codes.isEmpty());
    }

    @Test
    public void splashLogsInWithoutTokenThenRefreshesTheStoredOne() throws Exception {
        // With no stored token, getLogin signs in and a token appears.
        callService("getLogin");
        String first = tokenOtherThan("");
        assertNotNull(first);
        String userId = LoginHelp.getInstance().getUserInfoBean().userId;

        // The refresh must yield a new token for the same user id, as the next lines check.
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

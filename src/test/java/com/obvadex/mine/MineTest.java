/*
 * Tests the mine tab and the screens it opens (settings, invitation code, about, back door, user
 * centre, WeChat binding) against a local BackendServer. setUp starts the server, points the HTTP
 * client at it, clears the logged-in user and routes started activities through this application;
 * tearDown empties the stored token and the user because both live in static stores. A typical
 * test logs in through the login service with logIn, edits the server's record of that user, opens
 * MainActivity on the mine tab with resume, and then clicks views and checks texts, toasts and the
 * next started activity. Waits.await is used with suppliers that return null until ready, and the
 * test uses the value it returns.
 */
package com.obvadex.mine;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.obvadex.backend.Waits;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.login.ui.LoginActivity;
import com.obvadex.login.ui.LoginWeChatActivity;
import com.obvadex.mine.backdoor.BackDoorActivity;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.common.updatedialog.UpdateReceiver;
import com.obvadex.mine.ui.AboutActivity;
import com.obvadex.mine.ui.InvitationCodeActivity;
import com.obvadex.mine.ui.SettingActivity;
import com.obvadex.web.WebActivity;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.ui.UserCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Started fresh for each test on a free port and stopped in tearDown.
     */
    private BackendServer backend;
    private Application app;
    /**
     * Set by resume(); the tab and navigation state are read from it.
     */
    private MainActivity main;
    private MineFragment fragment;
    /**
     * The mine fragment's data binding, which resume() returns only once its query is set.
     */
    private MineFragmentBinding binding;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        LoginHelp.getInstance().setUserInfoBean(null);
        Waits.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        // the login outlives the test (static store): the next tests start logged out
        SpUtils.put("token", "");
        LoginHelp.getInstance().setUserInfoBean(null);
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    /**
     * The intent that started() read last, so a test can read its extras or build the started
     * activity from it.
     */
    private Intent next;

    /** The class of the next activity started (routes start theirs after the interceptors' thread). */
    private String started() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found; once it holds one, it
        // returns that intent again instead of taking another off the queue.
        Intent[] nextIntent = new Intent[1];
        await(() -> nextIntent[0] != null ? nextIntent[0] : (nextIntent[0] = shadowOf(app).getNextStartedActivity()));
        next = nextIntent[0];
        return next.getComponent().getClassName();
    }

    /** Device login through the login service, as the splash does; the user the stand-in holds. */
    private BackendServer.User logIn() throws InterruptedException {
        // The login service is called through the route with no argument; the user bean is set
        // only once the server has answered, which await waits for.
        ARouteHelper.routeAccessServiceForResult("/login/loginService", "getLogin", null);
        UserInfoBean user = await(() -> LoginHelp.getInstance().getUserInfoBean());
        // The server's own record for the returned token, so the test can change balances and
        // flags that the server then reports.
        BackendServer.User held = backend.users.get(user.token);
        // the main screen's video tab would pay the new-user packet
        held.newUserPackTaken = true;
        return held;
    }

    /** The main screen on the mine tab (4): MineFragment binds the user and, once the stand-in answers, the balances. */
    private void resume() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 is selected through the route, and index 4 of the main screen's fragment list is
        // cast to MineFragment.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(4);
        fragment = (MineFragment) main.fragments.get(4);
        // Waits until the binding exists and its query is set, that is, until the server's answer
        // has been bound; executePendingBindings then writes the values into the views at once.
        binding = await(() -> fragment.binding != null && fragment.binding.getQuery() != null ? fragment.binding : null);
        binding.executePendingBindings();
    }

    @Test
    public void tabShowsTheUsersBalancesAndInviteCode() throws Exception {
        BackendServer.User user = logIn();
        // Gold is shown as it is, and red is shown divided by 10000 here: 25000 becomes "2.5".
        user.gold = 1200;
        user.red = 25000;
        resume();
        assertEquals("1200", binding.tvGlodCount.getText().toString());
        assertEquals("2.5", binding.tvGlodCountMoney.getText().toString());
        // The invite code is "INV" followed by the user's id.
        assertEquals("邀请码：INV" + user.id, binding.tvUserinfoYaoqingCode.getText().toString());
        binding.settingTv.performClick();
        assertEquals(SettingActivity.class.getName(), started());
        binding.tvApplyMoney.performClick();
        // The apply-money button switches the main screen to tab 3 instead of starting an
        // activity.
        assertEquals(3, main.navigationController.getSelected());
    }

    @Test
    public void loggedOutShowsNoBalanceAndTheHeaderOpensLogin() throws Exception {
        logIn();
        // The user bean stays present but is marked logged out, so the tab shows placeholders and
        // the header opens the login screen. After setLogin(true) and a second of looper time, the
        // same header opens the user centre.
        LoginHelp.getInstance().getUserInfoBean().setLogin(false);
        resume();
        assertEquals("--", binding.tvGlodCount.getText().toString());
        assertEquals("点击登录", binding.tvUserinfoName.getText().toString());
        binding.rlCenterInfo.performClick();
        assertEquals(LoginActivity.class.getName(), started());

        LoginHelp.getInstance().getUserInfoBean().setLogin(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.rlCenterInfo.performClick();
        assertEquals(UserCenterActivity.class.getName(), started());
    }

    @Test
    public void copyPutsTheInviteCodeOnTheClipboard() throws Exception {
        BackendServer.User user = logIn();
        resume();
        binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV" + user.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    private static String toastText() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void invitationCodeMarksTheUserInvitedAndShowsRefusals() throws Exception {
        BackendServer.User user = logIn();
        // A second user with id "77" under the token "tk-77", which makes "INV77" another user's
        // valid code.
        BackendServer.User friend = new BackendServer.User("77");
        backend.users.put("tk-77", friend);
        resume();
        binding.btnYaoqingcode.performClick();
        assertEquals(InvitationCodeActivity.class.getName(), started());
        InvitationCodeActivity page = Robolectric.buildActivity(InvitationCodeActivity.class, next).setup().get();

        // An empty submit is refused locally with a toast. The user's own code and an unknown code
        // are each refused by the server, so await waits until the expected toast appears.
        page.mDataBinding.tvInvitationCodeSubmit.performClick();
        assertEquals("请输入邀请码", toastText());
        for (String refused : new String[]{"INV" + user.id, "INV999"}) {
            page.mDataBinding.etInvitationCode.setText(refused);
            page.mDataBinding.tvInvitationCodeSubmit.performClick();
            String expected = refused.equals("INV999") ? "邀请码不存在" : "不能填写自己的邀请码";
            assertEquals(expected, await(() -> expected.equals(toastText()) ? expected : null));
        }
        // Refused codes leave the local user not invited.
        assertFalse(LoginHelp.getInstance().getUserInfoBean().isInvited());

        page.mDataBinding.etInvitationCode.setText("INV77");
        page.mDataBinding.tvInvitationCodeSubmit.performClick();
        // A valid code marks the local user invited, makes the server record invitedBy "77", and
        // finishes the page.
        await(() -> LoginHelp.getInstance().getUserInfoBean().isInvited() ? true : null);
        assertEquals("77", user.invitedBy);
        assertTrue(page.isFinishing());

        // Built without the intent from started(); its close button still finishes it.
        InvitationCodeActivity again = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        again.mDataBinding.ivCloseInvitationCode.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void checkUpdateOpensTheUpdateDialogOrSaysTheAppIsNewest() throws Exception {
        // The static flag is cleared so the first check opens the update dialog; after versionCode
        // is set to 1, the same check shows the already-newest toast instead.
        UpdateReceiver.offered = false;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.mDataBinding.rlSettingCheckUpdate.performClick();
        assertEquals(UpdateActivityDialog.class.getName(), started());

        backend.updates.versionCode = 1;
        settings.mDataBinding.rlSettingCheckUpdate.performClick();
        assertEquals("已是最新版本", await(() -> ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsShowVersionAndCacheAndClearTheCache() throws Exception {
        // A 4096-byte file makes the cache size non-zero before the screen reads it. Clearing
        // deletes the file, shows "0.0B" once the bindings have run, and shows a toast.
        File cached = new File(app.getCacheDir(), "mine-test");
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(AppUtils.getVersionName(), settings.mDataBinding.tvSettingCheckUpdateInfo.getText().toString());
        assertEquals(AppUtils.getCacheSize(app), settings.mDataBinding.tvSettingClearCacheData.getText().toString());
        settings.mDataBinding.rlSettingClearCache.performClick();
        settings.mDataBinding.executePendingBindings();
        assertFalse(cached.exists());
        assertEquals("0.0B", settings.mDataBinding.tvSettingClearCacheData.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogOut() throws Exception {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.mDataBinding.rlSettingAboutMe.performClick();
        assertEquals(AboutActivity.class.getName(), started());
        settings.mDataBinding.llBackDoor.performClick();
        assertEquals(BackDoorActivity.class.getName(), started());
        settings.mDataBinding.rlSettingUserInfo.performClick();
        assertEquals(UserCenterActivity.class.getName(), started());
        settings.mDataBinding.rlPrivacyDeal.performClick();
        assertEquals(WebActivity.class.getName(), started());

        // Logging out finishes the settings screen, empties the stored token, and marks the user
        // bean logged out while keeping it.
        settings.mDataBinding.rlExitLogin.performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", AppUtils.getToken());
        assertFalse(LoginHelp.getInstance().getUserInfoBean().isLogin());
    }

    @Test
    public void aboutLinksOpenTheWebPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.mDataBinding.tvSlas.performClick();
        assertEquals(WebActivity.class.getName(), started());
        assertEquals("用户协议", next.getStringExtra("title"));
    }

    @Test
    public void backDoorShowsTheUserAndLongPressCopiesIt() throws Exception {
        // The stored user id is shown on the back-door screen, and a long press copies it to the
        // clipboard.
        SpUtils.put("userId", "42");
        BackDoorActivity door = Robolectric.buildActivity(BackDoorActivity.class).setup().get();
        assertEquals(app.getPackageName(), door.mDataBinding.tvPackValue.getText().toString());
        door.mDataBinding.rlUserId.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void userCentreShowsTheUserAndBindsWeChat() throws Exception {
        BackendServer.User user = logIn();
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        centre.mDataBinding.executePendingBindings();
        // The user centre reads the user that logIn set; with no WeChat bound, its row asks for
        // binding and opens LoginWeChatActivity.
        assertEquals("INV" + user.id, centre.mDataBinding.tvUserinfoYaoqingCode.getText().toString());
        assertEquals("请绑定", centre.mDataBinding.tvUserinfoWachat.getText().toString());
        centre.mDataBinding.rlUserinfoWachat.performClick();
        assertEquals(LoginWeChatActivity.class.getName(), started());
    }
}

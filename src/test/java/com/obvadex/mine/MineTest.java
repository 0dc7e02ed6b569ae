package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.media.optimize.HttpClientConfig;
import com.media.optimize.SpUtils;
import com.obvadex.backend.BackendServer;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.login.ui.LoginActivity;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.ui.UserCenterActivity;
import com.obvadex.mine.viewModel.MineViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private BackendServer backend;
    private Application app;
    private MineFragmentBindingImpl binding;
    private MineViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        LoginHelp.getInstance().setUserInfoBean(null);
        // ARouter keeps the context of the first test's application; pages must start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        binding = new MineFragmentBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.mine_fragment, null));
        viewModel = new MineViewModel();
        viewModel.setDataBinDing(binding, activity);
    }

    @After
    public void tearDown() {
        // the login outlives the test (static store): the next tests start logged out
        SpUtils.put("token", "");
        LoginHelp.getInstance().setUserInfoBean(null);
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

    /** The class of the next activity started (routes start theirs after the interceptors' thread). */
    private String started() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null ? next[0] : (next[0] = shadowOf(app).getNextStartedActivity()));
        return next[0].getComponent().getClassName();
    }

    /** Device login through the login service, as the splash does; the user the stand-in holds. */
    private BackendServer.User logIn() throws InterruptedException {
        ARouteHelper.routeAccessServiceForResult("/login/loginService", "getLogin", null);
        UserInfoBean user = await(() -> LoginHelp.getInstance().getUserInfoBean());
        return backend.users.get(user.token);
    }

    /** What MineFragment.onResume binds: the balances, then the user. */
    private void resume() throws InterruptedException {
        QueryBean query = await(viewModel.getQuery()::getValue);
        binding.setVariable(59, query);
        binding.setVariable(74, LoginHelp.getInstance().getUserInfoBean());
        binding.executePendingBindings();
    }

    @Test
    public void tabShowsTheUsersBalancesAndInviteCode() throws Exception {
        BackendServer.User user = logIn();
        user.gold = 1200;
        user.red = 25000;
        resume();
        assertEquals("1200", binding.tvGlodCount.getText().toString());
        assertEquals("2.5", binding.tvGlodCountMoney.getText().toString());
        assertEquals("邀请码：INV" + user.id, binding.tvUserinfoYaoqingCode.getText().toString());
    }

    @Test
    public void loggedOutShowsNoBalanceAndTheHeaderOpensLogin() throws Exception {
        logIn();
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
}

/*
 * Exercises the main screen's cash tab end to end against the local BackendServer: opening the
 * tab, picking a withdraw option, withdrawing, the checks that block a withdraw, and the withdraw
 * history. Each test seeds the server's guest account (balances, daily limits, new-user pack)
 * before opening the tab, because the tab's grids and its preselected option are built from what
 * the server returns. Login state lives in the LoginHelp singleton, so setUp clears it and
 * bindWeChat installs a bound user. The withdrawRules test swaps in a TestScheduler, which
 * tearDown undoes.
 */
package com.obvadex.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dn.drouter.ARouteHelper;
import com.obvadex.cash.ui.CashRecordActivity;
import com.obvadex.cash.widget.AccountBindingDialog;
import com.obvadex.cash.widget.CashRedPacketDialog;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.contract.WeChatBean;
import com.obvadex.login.ui.LoginWeChatActivity;
import com.obvadex.manager.VideoRedAwardDialog;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.MainScreenTestBase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The cash tab of the main screen against the backend stand-in: withdraw, its rules, and the
 * withdraw history.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTabTest extends MainScreenTestBase {

    @Before
    public void setUp() {
        LoginHelp.getInstance().setUserInfoBean(null);
    }

    @After
    public void tearDown() {
        // Undoes the computation-scheduler handler set in withdrawRules; without this, later tests
        // would run on a TestScheduler that only moves when advanced by hand.
        RxJavaPlugins.reset();
    }

    /**
     * A user whose wechatExtra has an openId; withdrawRules shows that without one, the withdraw
     * click opens the bind dialog instead.
     */
    private static void bindWeChat() {
        UserInfoBean user = new UserInfoBean();
        user.wechatExtra = new WeChatBean();
        user.wechatExtra.openId = "open-1";
        LoginHelp.getInstance().setUserInfoBean(user);
    }

    /** The main screen on the cash tab (3), its grids filled from the stand-in. */
    private CashFragment openCashTab() throws InterruptedException {
        openMain(true);
        // Switches to position 3 through the named route, then reads the fragment at that same
        // index.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(3);
        CashFragment fragment = (CashFragment) activity.fragments.get(3);
        // The grids are filled by asynchronous server calls, so the wait covers the binding, the
        // red grid's adapter and the preselected option.
        await(() -> fragment.binding != null && fragment.binding.redLayout.cashRedPacketRecycleView.getAdapter() != null
                && fragment.selectedItem != null);
        return fragment;
    }

    private static String toast() {
        // Reads the most recent toast, so a toast must already have been shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 2000 measure and layout makes the RecyclerView bind its rows; without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.frame_view);
    }

    /** The withdraw history, opened from the tab, once its logs have arrived. */
    private CashRecordActivity history(CashFragment fragment) throws InterruptedException {
        // This call starts the history activity; its intent is then taken from the shadow, and the
        // activity is built and set up from it. The wait ends on either a filled list or the empty
        // view.
        fragment.viewModel.cashRecodeView(null);
        CashRecordActivity record = Robolectric.buildActivity(CashRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> record.mDataBinding.recycleView.getAdapter() != null
                || record.mDataBinding.emptyView.getVisibility() == View.VISIBLE);
        return record;
    }

    @Test
    public void withdrawGoesThroughAndTheHistoryListsIt() throws Exception {
        backend.guest.red = 3000;
        bindWeChat();
        CashFragment fragment = openCashTab();
        // With 3000 red on the server, option 1 is preselected and its progress shows full.
        assertEquals(1, fragment.selectedItem.getRewardId());
        assertEquals("进度：100%", fragment.binding.redLayout.cashRedProgressNunTv.getText().toString());

        fragment.binding.cashWithDrawTv.performClick();
        await(() -> dialogs.contains(CashRedPacketDialog.class));
        // The withdraw reached the server: the dialog opened and the red balance fell from 3000 to
        // 0.
        assertEquals(0, backend.guest.red);

        assertEquals(1, history(fragment).mDataBinding.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void ingotOptionAtFullProgressWithdraws() throws Exception {
        // With the new-user pack taken and 5000 gold, row 0 of the ingot grid selects option 11 at
        // full progress, and the withdraw then spends all 5000 gold.
        backend.guest.newUserPackTaken = true;
        backend.guest.gold = 5000;
        bindWeChat();
        CashFragment fragment = openCashTab();
        row(fragment.binding.baoLayout.cashRedPacketRecycleView, 0).performClick();
        await(() -> fragment.selectedItem.getRewardId() == 11);
        assertEquals("进度：100%", fragment.binding.baoLayout.cashRedProgressNunTv.getText().toString());

        fragment.binding.cashWithDrawTv.performClick();
        await(() -> dialogs.contains(CashRedPacketDialog.class));
        assertEquals(0, backend.guest.gold);
    }

    @Test
    public void withdrawRules() throws Exception {
        // The computation scheduler becomes this TestScheduler, so time-based steps move only on
        // advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // the day's limit: the used-up option cannot be picked, the next one is chosen instead
        backend.guest.limitsUsed.put(1, 1);
        CashFragment fragment = openCashTab();
        assertEquals(2, fragment.selectedItem.getRewardId());
        row(fragment.binding.redLayout.cashRedPacketRecycleView, 0).performClick();
        assertEquals("今日提现已用完，明日再提！", toast());
        assertEquals(2, fragment.selectedItem.getRewardId());

        // unbound account: the bind dialog, no withdraw
        fragment.binding.cashWithDrawTv.performClick();
        await(() -> dialogs.contains(AccountBindingDialog.class));
        // The dialog is found by its tag, and its confirm button must start LoginWeChatActivity.
        AccountBindingDialog bind = (AccountBindingDialog) activity.getSupportFragmentManager().findFragmentByTag("AccountBindingDialog");
        bind.binding.dialogConfirmBtn.performClick();
        await(() -> {
            // peek checks the next started intent without consuming it.
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginWeChatActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // progress below 100: the hint toast, no withdraw
        bindWeChat();
        // Advances the computation clock by 3 seconds, so any delay scheduled on it within that
        // time runs before the next click.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        fragment.binding.cashWithDrawTv.performClick();
        // The toast joins the option's progress hint with the remaining count, 1.0 here.
        assertEquals(fragment.selectedItem.getProsTitleHint() + "还差1.0个红包", toast());
        // Neither the guest's withdrawals nor the request log shows a withdraw, so the check
        // stopped it before any call.
        assertTrue(backend.guest.withdrawals.isEmpty());
        assertTrue(backend.requests.stream().noneMatch(r -> r.startsWith("POST /app/v2/wallet/withdraw")));

        // the history's empty view
        assertEquals(View.VISIBLE, history(fragment).mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void redPacketVideoPaysTheCurrencysSingleIncrement() throws Exception {
        // startAds comes from the base class. The red balance is read before the click, so the
        // check is relative to it.
        startAds();
        CashFragment fragment = openCashTab();
        int red = backend.guest.red;
        fragment.binding.redLayout.videoTv.performClick();
        // This await overload comes from the base class; the extra arguments give the video flow a
        // longer wait.
        await(() -> dialogs.contains(VideoRedAwardDialog.class), 600, 20);
        // the video tab's currency call gave the red packet's single increment (100)
        assertEquals(red + 100, backend.guest.red);
    }
}

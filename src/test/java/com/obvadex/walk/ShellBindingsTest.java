/*
 * Covers the generated data-binding classes of the shell modules. The first test builds each
 * BindingImpl reflectively on its own inflated layout and walks the class chain down to
 * ViewDataBinding, asserting every final View field is non-null. The second test attaches
 * observable beans to two bindings, changes them through their setters and reads the bound views
 * after executePendingBindings. Every binding is built with a null DataBindingComponent.
 */
package com.obvadex.walk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.contract.WeChatBean;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineUserCenterBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The bindings of the shell modules (main, base, common, login, mine, resource, integral, feedback) find
 * their views in their layouts, and a bean's change reaches the bound view.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellBindingsTest {

    /**
     * Inflating with a null parent leaves the root detached, with no layout params applied. The
     * application context supplies each module's resources.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Each row pairs a BindingImpl with the layout it was generated for. A row whose layout
        // does not match its class would fail the test, either in the constructor or in the null
        // checks below.
        Object[][] bindings = {
                {com.obvadex.main.databinding.DialogExternalStorageBindingImpl.class, com.obvadex.main.R.layout.dialog_external_storage},
                {com.obvadex.main.databinding.DialogNoGrantedBindingImpl.class, com.obvadex.main.R.layout.dialog_no_granted},
                {com.obvadex.main.databinding.DialogReadPhoneBindingImpl.class, com.obvadex.main.R.layout.dialog_read_phone},
                {com.obvadex.main.databinding.MainActivityMainBindingImpl.class, com.obvadex.main.R.layout.main_activity_main},
                {com.obvadex.main.databinding.MainActivitySplashBindingImpl.class, com.obvadex.main.R.layout.main_activity_splash},
                {com.obvadex.main.databinding.MainDialogPeopleGuideBindingImpl.class, com.obvadex.main.R.layout.main_dialog_people_guide},
                {com.obvadex.base.databinding.BaseLoadingDialogBindingImpl.class, com.obvadex.base.R.layout.base_loading_dialog},
                {com.obvadex.common.databinding.CommonUpdateDialogBindingImpl.class, com.obvadex.common.R.layout.common_update_dialog},
                {com.obvadex.login.databinding.LoginActivityBindingImpl.class, com.obvadex.login.R.layout.login_activity},
                {com.obvadex.login.databinding.LoginDialogBindWxFailBindingImpl.class, com.obvadex.login.R.layout.login_dialog_bind_wx_fail},
                {com.obvadex.login.databinding.LoginWeChatActivityBindingImpl.class, com.obvadex.login.R.layout.login_we_chat_activity},
                {com.obvadex.mine.databinding.MineActivityAboutMineBindingImpl.class, com.obvadex.mine.R.layout.mine_activity_about_mine},
                {com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl.class, com.obvadex.mine.R.layout.mine_activity_back_door},
                {MineActivitySettingBindingImpl.class, com.obvadex.mine.R.layout.mine_activity_setting},
                {com.obvadex.mine.databinding.MineFragmentBindingImpl.class, com.obvadex.mine.R.layout.mine_fragment},
                {MineUserCenterBindingImpl.class, com.obvadex.mine.R.layout.mine_user_center},
                {com.obvadex.resource.databinding.CashRedAwardDialogBindingImpl.class, com.obvadex.resource.R.layout.cash_red_award_dialog},
                {com.obvadex.resource.databinding.ClockInAwardDialogBindingImpl.class, com.obvadex.resource.R.layout.clock_in_award_dialog},
                {com.obvadex.resource.databinding.VideoFinishAwardDialogBindingImpl.class, com.obvadex.resource.R.layout.video_finish_award_dialog},
                {com.obvadex.integral.app.databinding.IntegralDialogGiftBindingImpl.class, com.obvadex.integral.app.R.layout.integral_dialog_gift},
                {com.obvadex.integral.app.databinding.IntegralDialogRewardBindingImpl.class, com.obvadex.integral.app.R.layout.integral_dialog_reward},
                {com.valrotia.mhtousuimp.databinding.ActivityTouSuBindingImpl.class, com.valrotia.mhtousuimp.R.layout.activity_tou_su},
                {com.valrotia.mhtousuimp.databinding.ActivityTousuHistoryBindingImpl.class, com.valrotia.mhtousuimp.R.layout.activity_tousu_history},
                {com.valrotia.mhtousuimp.databinding.ActivityTousuResultBindingImpl.class, com.valrotia.mhtousuimp.R.layout.activity_tousu_result},
                {com.valrotia.mhtousuimp.databinding.ItemTousuHistoryBindingImpl.class, com.valrotia.mhtousuimp.R.layout.item_tousu_history},
        };
        for (Object[] entry : bindings) {
            Class<?> type = (Class<?>) entry[0];
            // The (DataBindingComponent, View) constructor is looked up by reflection, so a class
            // without it fails the test with NoSuchMethodException. The component passed is null.
            Object binding = type.getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                    .newInstance(null, inflate((Integer) entry[1]));
            // Starts at the Impl and climbs through its superclasses, stopping before
            // ViewDataBinding, so the library's own fields are never checked.
            for (Class<?> c = type; c != androidx.databinding.ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final fields of a View type count. Non-final fields, such as bound
                    // variables that are set later, are skipped because they are legitimately null
                    // here.
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        // The Impl's view fields can be private, so access is opened before
                        // reading them.
                        field.setAccessible(true);
                        // The message names the class and field, for example
                        // "MineUserCenterBindingImpl.tvUserinfoName", so a failure points at the
                        // missing view.
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /** A setter's notification id is the one the binding listens to, so the view follows the bean. */
    @Test
    public void beanChangesReachTheirViews() {
        MineActivitySettingBindingImpl setting = new MineActivitySettingBindingImpl(null,
                inflate(com.obvadex.mine.R.layout.mine_activity_setting));
        CacheBean cache = new CacheBean();
        // Setting the bean and executing once registers the binding as the bean's observer and
        // clears the initial pending work. hasPendingBindings below can therefore only be true
        // because of the setter's notification.
        setting.setCacheBean(cache);
        setting.executePendingBindings();
        cache.setCacheValue("12.5M");
        // This becomes true only if setCacheValue notifies the property id the binding listens to;
        // a mismatched id would leave the view showing the old text.
        assertTrue(setting.hasPendingBindings());
        setting.executePendingBindings();
        assertEquals("12.5M", setting.tvSettingClearCacheData.getText().toString());

        MineUserCenterBindingImpl center = new MineUserCenterBindingImpl(null,
                inflate(com.obvadex.mine.R.layout.mine_user_center));
        UserInfoBean user = new UserInfoBean();
        // The user is given an empty WeChatBean and no mobile. The assertions below then expect
        // the mobile line to read "请绑定" and the WeChat row to be clickable.
        user.wechatExtra = new WeChatBean();
        center.setUserInfoBean(user);
        center.executePendingBindings();
        // Two setter changes are applied together by the single executePendingBindings that
        // follows.
        user.setUserName("小明");
        user.setInviteCode("AB12");
        center.executePendingBindings();
        assertEquals("小明", center.tvUserinfoName.getText().toString());
        // Uses contains rather than equals because the invite-code view shows the code inside
        // longer text.
        assertTrue(center.tvUserinfoYaoqingCode.getText().toString().contains("AB12"));
        assertEquals("请绑定", center.tvUserinfoMobile.getText().toString());
        assertTrue(center.rlUserinfoWachat.isClickable());
    }
}

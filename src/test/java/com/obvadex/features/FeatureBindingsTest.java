package com.obvadex.features;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.bean.ClockInListBean;
import com.obvadex.clock.in.databinding.ClockFragmentBindingImpl;
import com.obvadex.video.databinding.VideoRedPacketDialogBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The feature layouts inflate with the views their bindings look up (by tag and by id), and the
 * bound values reach those views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureBindingsTest {

    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    /** Every compiled feature binding finds all its views in its layout. */
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Object[][] bindings = {
                {com.obvadex.cash.databinding.CashItemLayoutBindingImpl.class, com.obvadex.cash.R.layout.cash_item_layout},
                {com.obvadex.cash.databinding.CashRecordActivityBindingImpl.class, com.obvadex.cash.R.layout.cash_record_activity},
                {com.obvadex.cash.databinding.CashSuccessDialogBindingImpl.class, com.obvadex.cash.R.layout.cash_success_dialog},
                {com.obvadex.cash.databinding.CashWithDrawLlBindingImpl.class, com.obvadex.cash.R.layout.cash_with_draw_ll},
                {com.obvadex.cash.databinding.MineDialogAccountBindingBindingImpl.class, com.obvadex.cash.R.layout.mine_dialog_account_binding},
                {com.obvadex.clock.in.databinding.ClockFragmentBindingImpl.class, R.layout.clock_fragment},
                {com.obvadex.clock.in.databinding.ClockListItemBindingImpl.class, R.layout.clock_list_item},
                {com.obvadex.clock.in.databinding.ClockInAwardHintDialogBindingImpl.class, R.layout.clock_in_award_hint_dialog},
                {com.obvadex.clock.in.databinding.ClockInRuleDialogBindingImpl.class, R.layout.clock_in_rule_dialog},
                {com.obvadex.task.databinding.TaskAwardDialogBindingImpl.class, com.obvadex.task.R.layout.task_award_dialog},
                {com.obvadex.video.databinding.VideoBaoDialogBindingImpl.class, com.obvadex.video.R.layout.video_bao_dialog},
                {com.obvadex.video.databinding.VideoBulletViewBindingImpl.class, com.obvadex.video.R.layout.video_bullet_view},
                {com.obvadex.video.databinding.VideoFragmentWrapperBindingImpl.class, com.obvadex.video.R.layout.video_fragment_wrapper},
                {com.obvadex.video.databinding.VideoNewsUserDialogBindingImpl.class, com.obvadex.video.R.layout.video_news_user_dialog},
                {com.obvadex.video.databinding.VideoRedPacketDialogBindingImpl.class, com.obvadex.video.R.layout.video_red_packet_dialog},
                {com.obvadex.video.databinding.VideoWelcomeDialogBindingImpl.class, com.obvadex.video.R.layout.video_welcome_dialog},
        };
        for (Object[] entry : bindings) {
            Class<?> type = (Class<?>) entry[0];
            Object binding = type.getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                    .newInstance(null, inflate((Integer) entry[1]));
            for (Class<?> c = type; c != androidx.databinding.ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void signInHeaderShowsDaysAndVideoCount() {
        ClockFragmentBindingImpl binding = new ClockFragmentBindingImpl(null, inflate(R.layout.clock_fragment));
        assertNotNull(binding.clockRecycleView.getLayoutManager());
        assertNotNull(binding.ruleTv);
        ClockInListBean bean = new ClockInListBean();
        bean.continuousDays = 3;
        bean.doing = 2;
        bean.done = 5;
        binding.setBean(bean);
        binding.executePendingBindings();
        assertEquals("3", binding.clockDayNumTv.getText().toString());
        assertEquals("今日已看视频 2/5", binding.clockWatchVideoNumTv.getText().toString());
    }

    @Test
    public void redPacketDialogShowsBothAmounts() {
        VideoRedPacketDialogBindingImpl binding = new VideoRedPacketDialogBindingImpl(null,
                inflate(com.obvadex.video.R.layout.video_red_packet_dialog));
        assertNotNull(binding.redSubmit);
        assertNotNull(binding.submitGold);
        assertNotNull(binding.adLayout);
        binding.setRedCurrent(30);
        binding.setGoldCurrent(200);
        binding.executePendingBindings();
        assertEquals("+30", binding.hongTv.getText().toString());
        assertEquals("+200", binding.baoTv.getText().toString());
    }
}

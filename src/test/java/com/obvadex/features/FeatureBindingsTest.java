/*
 * Checks the data-binding layouts of several feature modules under Robolectric: inflate() goes
 * through DataBindingUtil, so each layout yields its generated binding class. The first test walks
 * each binding class by reflection and requires every final view or nested-binding field to be
 * non-null, which fails when a layout lacks a view its binding expects. The other two tests set
 * bound values, flush them with executePendingBindings and read the text that reaches the views.
 */
package com.obvadex.features;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.bean.ClockInListBean;
import com.obvadex.clock.in.databinding.ClockFragmentBinding;
import com.obvadex.video.databinding.VideoRedPacketDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The feature layouts inflate through DataBindingUtil into their bindings (root tag), with the
 * views those bindings look up (by tag, by id, includes), and the bound values reach the views.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureBindingsTest {

    /**
     * The generic return lets callers assign the result straight to a specific binding type; with
     * a null parent and attachToParent false the root stays detached.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    /** Every feature binding finds all its views in its layout. */
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        int[] layouts = {
                com.obvadex.cash.R.layout.cash_fragment,
                com.obvadex.cash.R.layout.cash_item_layout,
                com.obvadex.cash.R.layout.cash_record_activity,
                com.obvadex.cash.R.layout.cash_success_dialog,
                com.obvadex.cash.R.layout.cash_with_draw_ll,
                com.obvadex.cash.R.layout.mine_dialog_account_binding,
                R.layout.clock_fragment,
                R.layout.clock_list_item,
                R.layout.clock_in_award_hint_dialog,
                R.layout.clock_in_rule_dialog,
                com.obvadex.task.R.layout.task_award_dialog,
                com.obvadex.task.R.layout.task_fragment,
                com.obvadex.task.R.layout.task_list_item,
                com.obvadex.video.R.layout.video_bao_dialog,
                com.obvadex.video.R.layout.video_bullet_view,
                com.obvadex.video.R.layout.video_fragment,
                com.obvadex.video.R.layout.video_fragment_wrapper,
                com.obvadex.video.R.layout.video_news_user_dialog,
                com.obvadex.video.R.layout.video_red_packet_dialog,
                com.obvadex.video.R.layout.video_welcome_dialog,
        };
        for (int layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            // The layout's entry name is the assertion message, so a failure names the layout, and
            // with the field name added, the view.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            assertNotNull(name, binding);
            // Walks from the binding's runtime class up to, but not including, ViewDataBinding, so
            // fields declared in any class in between are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only final fields are checked, the view references fixed at construction;
                    // other fields, such as bound variables, may rightly be null.
                    if (Modifier.isFinal(field.getModifiers()) && view) {
                        // Needed because fields declared in the generated classes may be private.
                        field.setAccessible(true);
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void signInHeaderShowsDaysAndVideoCount() {
        ClockFragmentBinding binding = inflate(R.layout.clock_fragment);
        // The layout manager must already be set by inflation alone, before any bean is bound.
        assertNotNull(binding.clockRecycleView.getLayoutManager());
        ClockInListBean bean = new ClockInListBean();
        bean.continuousDays = 3;
        bean.doing = 2;
        bean.done = 5;
        // Traced: continuousDays 3 appears as "3", and doing 2 with done 5 appears as "2/5" at the
        // end of the count text.
        binding.setBean(bean);
        binding.executePendingBindings();
        assertEquals("3", binding.clockDayNumTv.getText().toString());
        assertEquals("今日已看视频 2/5", binding.clockWatchVideoNumTv.getText().toString());
    }

    @Test
    public void redPacketDialogShowsBothAmounts() {
        VideoRedPacketDialogBinding binding = inflate(com.obvadex.video.R.layout.video_red_packet_dialog);
        // Both amounts come back with a leading plus sign: 30 as "+30" and 200 as "+200".
        binding.setRedCurrent(30);
        binding.setGoldCurrent(200);
        binding.executePendingBindings();
        assertEquals("+30", binding.hongTv.getText().toString());
        assertEquals("+200", binding.baoTv.getText().toString());
    }
}

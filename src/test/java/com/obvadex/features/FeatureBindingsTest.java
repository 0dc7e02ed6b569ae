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

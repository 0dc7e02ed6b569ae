/*
 * Reward dialog that binds a times value and a gold amount fixed at zero, closes from either of
 * two buttons, and loads a feed ad into its ad container. Set times before the dialog is shown,
 * because initView copies it into the binding only once.
 */
package com.obvadex.video.widgets;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.manager.AdManager;
import com.obvadex.video.R;
import com.obvadex.video.databinding.VideoBaoDialogBinding;

/**
 * 看视频奖励金币界面
 */
public class VideoGoldDialog extends AbstractFragmentDialog<VideoBaoDialogBinding> {
    public String times;

    public VideoGoldDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_bao_dialog;
    }

    @Override
    public void initView() {
        if (binding == null) {
            return;
        }
        binding.setGoldCurrent(0);
        binding.setTimes(times);
        binding.subVideoImgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.redSubmit.setOnClickListener(v -> dismissAllowingStateLoss());
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

/*
 * Reward dialog with a gold choice and a red packet choice. It binds the goldCurrent and
 * redCurrent counts, maps the gold button to the cancel callback and the red button to the sure
 * callback, starts rotating light and bubble animations, and loads a feed ad. Counts and listeners
 * are read in initView, so they must be set before the dialog is shown.
 */
package com.obvadex.video.widgets;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.manager.AdManager;
import com.obvadex.video.R;
import com.obvadex.video.databinding.VideoRedPacketDialogBinding;

/**
 * 看视频奖励金币界面
 */
public class VideoRedPacketDialog extends AbstractFragmentDialog<VideoRedPacketDialogBinding> {


    public SureListener sureListener;
    public CancelListener cancelListener;
    public int goldCurrent, redCurrent;

    public VideoRedPacketDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_red_packet_dialog;
    }

    @Override
    public void initView() {
        if (binding == null) {
            return;
        }
        binding.setGoldCurrent(goldCurrent);
        binding.setRedCurrent(redCurrent);
        // Each handler dismisses first and then calls its listener only if one was set.
        binding.submitGold.setOnClickListener(view -> {
                    dismissAllowingStateLoss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
        );
        binding.redSubmit.setOnClickListener(view -> {
                    dismissAllowingStateLoss();
                    if (sureListener != null) {
                        sureListener.onSure();
                    }
                }
        );
        // Three separate Animation objects load the same rotation resource, one per light image.
        // Each uses a linear interpolator so the rotation speed stays constant instead of easing
        // in and out.
        Animation rarg_Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.wfdj_home_rotate);
        rarg_Animation.setInterpolator(new LinearInterpolator());
        binding.baImLight.startAnimation(rarg_Animation); //开始动画
        Animation rarg_Animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.wfdj_home_rotate);
        rarg_Animation1.setInterpolator(new LinearInterpolator());
        binding.videoRedLightImg.startAnimation(rarg_Animation1);
        Animation rarg_Animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.wfdj_home_rotate);
        rarg_Animation2.setInterpolator(new LinearInterpolator());
        binding.videoBaoLightImg.startAnimation(rarg_Animation2);
        //泡泡动画
        Animation paoane = AnimationUtils.loadAnimation(getActivity(), R.anim.video_pao_max_scale);
        binding.paoTv.startAnimation(paoane);
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

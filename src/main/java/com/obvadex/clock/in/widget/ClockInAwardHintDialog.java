/*
 * Hint dialog that shows the doing and done counts as text and closes itself 1.5 seconds after its
 * view is created; neither the back key nor an outside touch can close it.
 */
package com.obvadex.clock.in.widget;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.databinding.ClockInAwardHintDialogBinding;

/**
 * 介绍:打卡奖励提示弹窗
 */
public class ClockInAwardHintDialog extends ClockInAbstractFragmentDialog<ClockInAwardHintDialogBinding> {

    /**
     * Set by the caller before the dialog is shown, because initView reads it once when the view
     * is created.
     */
    public int doingCount;

    public int doneCount;

    public ClockInAwardHintDialog() {
        super(false, false);
    }

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // binding is null if inflation did not go through data binding, and in that case nothing
        // is filled in and no auto-dismiss is scheduled.
        if (binding == null) {
            return;
        }
        // 29、30 为布局中两个计数变量的 BR id
        binding.setVariable(29, String.valueOf(doingCount));
        binding.setVariable(30, String.valueOf(doneCount));
        // Posting on a bound view queues the dismiss on that view's handler 1500 ms later; the
        // state-loss-tolerant dismiss avoids a crash if the host has already saved its state.
        binding.inRecordContent.postDelayed(this::dismissAllowingStateLoss, 1500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.clock_in_award_hint_dialog;
    }
}

/*
 * Shows the claimed award in a small dialog that closes itself 1.5 seconds after its view is set
 * up, so award must be assigned before the dialog is added.
 */
package com.obvadex.task.widget;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.task.R;
import com.obvadex.task.databinding.TaskAwardDialogBinding;

/**
 * 奖励
 */
public class TaskAwardDialog extends AbstractFragmentDialog<TaskAwardDialogBinding> {

    public String award;

    public TaskAwardDialog() {
        super(false, false);
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_award_dialog;
    }

    @Override
    public void initView() {
        if (binding == null) {
            return;
        }

        binding.setAward(award);
        // Dismisses through a delayed post on the title view and allows state loss, so the dialog
        // still closes if the host saved its state in the meantime.
        binding.awardTitle.postDelayed(this::dismissAllowingStateLoss, 1500);
    }
}

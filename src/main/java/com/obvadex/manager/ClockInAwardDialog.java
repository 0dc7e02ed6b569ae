/*
 * A data-bound dialog fragment that displays the award text set by showAward exactly as given,
 * then dismisses itself 1.5 seconds after its view is initialized.
 */
package com.obvadex.manager;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialogBase;
import com.obvadex.resource.R;
import com.obvadex.resource.databinding.ClockInAwardDialogBinding;

public class ClockInAwardDialog extends AbstractFragmentDialogBase<ClockInAwardDialogBinding> {
    public ClockInAwardDialog() {
        super(false, false);
    }
    public static void showAward(FragmentActivity activity, String award) {
        ClockInAwardDialog dialog = new ClockInAwardDialog();
        dialog.award = award;
        // The award is a plain field set before the fragment is added, so it is not kept if the
        // fragment is recreated. The commit allows state loss, so the dialog can be added even
        // after state has been saved.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog").commitAllowingStateLoss();
    }
    public String award;

    @Override
    public int getLayoutId() {
        return R.layout.clock_in_award_dialog;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        if (binding == null) {
            return;
        }
        binding.setAward(award);
        // Dismissal is posted on the title view with a 1500 ms delay, and it allows state loss so
        // that it does not throw if the host's state was saved in the meantime.
        binding.awardTitle.postDelayed(() -> {
            dismissAllowingStateLoss();
        }, 1500L);
    }
}

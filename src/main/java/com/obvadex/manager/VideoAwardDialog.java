/*
 * A data-bound dialog fragment that shows a reward-video award and closes itself after 1.5
 * seconds. AdManager opens it with the last progress value when the reward was verified.
 */
package com.obvadex.manager;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.resource.R;
import com.obvadex.resource.databinding.VideoFinishAwardDialogBinding;

public class VideoAwardDialog extends AbstractFragmentDialog<VideoFinishAwardDialogBinding> {
    public VideoAwardDialog() {
        super(false, false);
    }
    public static void showAward(FragmentActivity activity, String award) {
        VideoAwardDialog dialog = new VideoAwardDialog();
        dialog.award = award;
        // The award is a plain field set before the commit. Committing with state loss allowed
        // lets the add succeed after the activity's state is saved.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog").commitAllowingStateLoss();
    }
    public String award;

    @Override
    public int getLayoutId() {
        return R.layout.video_finish_award_dialog;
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
        // Prefixes the award with "x", so an award of "50" is shown as "x50".
        String StringBuilder = "x" +
                award;
        binding.setAward(StringBuilder);
        // Dismissal is posted on the title view 1500 ms after initialization.
        binding.awardTitle.postDelayed(() -> {
            dismissAllowingStateLoss();
        }, 1500L);
    }
}

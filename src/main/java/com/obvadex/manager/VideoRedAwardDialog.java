/*
 * A data-bound dialog fragment that shows two amounts, an award and an award score, each prefixed
 * with "+". It dismisses itself 1.5 seconds after its view is initialized. Both values are set as
 * fields in showAward before the fragment is added.
 */
package com.obvadex.manager;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialogBase;
import com.obvadex.resource.R;
import com.obvadex.resource.databinding.CashRedAwardDialogBinding;

/**
 * 设置现金
 */
public class VideoRedAwardDialog extends AbstractFragmentDialogBase<CashRedAwardDialogBinding> {
    public VideoRedAwardDialog() {
        super(false, false);
    }

    public static void showAward(FragmentActivity activity, String award, String awardScore) {
        VideoRedAwardDialog dialog = new VideoRedAwardDialog();
        dialog.award = award;
        dialog.awardScore = awardScore;
        // Both values are plain fields, so they are not kept if the fragment is recreated. The
        // commit allows state loss, so the add still succeeds after the state has been saved.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog").commitAllowingStateLoss();
    }

    public String award;
    public String awardScore;

    @Override
    public int getLayoutId() {
        return R.layout.cash_red_award_dialog;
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
        // String concatenation adds the sign: "0.3" and "100" become "+0.3" and "+100", and a null
        // value becomes "+null".
        String StringBuilder = "+" +
                award;
        binding.setAward(StringBuilder);
        String StringBuilderScore = "+" +
                awardScore;
        binding.setAwardScore(StringBuilderScore);
        // Dismissal is posted on the title view with a 1500 ms delay, and it allows state loss.
        binding.awardTitle.postDelayed(() -> {
            dismissAllowingStateLoss();
        }, 1500L);
    }
}

/*
 * Rules dialog that closes from its close image only, since back and outside touch are disabled,
 * and loads a feed ad into its ad container when the view is built.
 */
package com.obvadex.clock.in.widget;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.databinding.ClockInRuleDialogBinding;
import com.obvadex.manager.AdManager;

public class ClockInRuleDialog extends ClockInAbstractFragmentDialog<ClockInRuleDialogBinding> {

    public ClockInRuleDialog() {
        super(false, false);
    }

    @Override
    public void initView() {
        // The close image is the only way out, because the constructor turned off back-key and
        // outside-touch cancelling.
        binding.closeRuleImg.setOnClickListener(v -> dismissAllowingStateLoss());
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
    }


    @Override
    public int getLayoutId() {
        return R.layout.clock_in_rule_dialog;
    }

    @Override
    public boolean usesDataBinding() {
        return true;
    }
}

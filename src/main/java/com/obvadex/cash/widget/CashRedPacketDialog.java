/*
 * Shows a popup after a successful withdrawal with the award text and a feed ad. Both buttons
 * simply dismiss it.
 */
package com.obvadex.cash.widget;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.cash.R;
import com.obvadex.cash.databinding.CashSuccessDialogBinding;
import com.obvadex.manager.AdManager;

public class CashRedPacketDialog extends AbstractFragmentDialog<CashSuccessDialogBinding> {

    /**
     * Must be assigned before initView runs, because it is copied into the binding only there.
     */
    public String award;
    public CashRedPacketDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cash_success_dialog;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // With no binding, nothing is wired, so the buttons, the award text and the ad all stay
        // unset.
        if (binding == null) {
            return;
        }
        binding.setAward(award);
        binding.subVideoImgClose.setOnClickListener(v->{
            //关闭弹窗
            dismissAllowingStateLoss();
        });
        binding.redSubmit.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
    }


}

/*
 * Shows a dialog that asks the user to bind a WeChat account. Confirm asks the cash screen's
 * CashViewModel to start binding and then closes the dialog. Cancel and close only dismiss it.
 */
package com.obvadex.cash.widget;

import com.media.optimize.FragmentBindingListener;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialogBase;
import com.obvadex.cash.CashFragment;
import com.obvadex.cash.R;
import com.obvadex.cash.databinding.MineDialogAccountBindingBinding;
import com.obvadex.cash.viewmodel.CashViewModel;

/**
 * 绑定微信账号的弹窗
 */
public class AccountBindingDialog extends AbstractFragmentDialogBase<MineDialogAccountBindingBinding> {
    public AccountBindingDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_dialog_account_binding;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // listener must be a FragmentBindingListener whose fragment belongs to the cash screen, or
        // the casts fail. The dialog is dismissed whether or not a listener was set.
        binding.dialogConfirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                ((CashViewModel) CashFragment.getViewModel(((FragmentBindingListener) listener).fragment)).onBindWechat();
            }
            dismissAllowingStateLoss();
        });

        binding.dialogCancelBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        binding.dialogCloseBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * The caller sets this before showing the dialog. BindingListener declares no methods and only
     * serves as a typed holder for it.
     */
    public BindingListener listener;

    public interface BindingListener {
    }
}

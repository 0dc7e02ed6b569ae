/*
 * Screen where the user enters an invitation code. The submit button hands the trimmed text to
 * InvitationCodeViewModel.onSubmit, and the page closes from the close icon or when the view
 * model's invited value is set.
 */
package com.obvadex.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineInvitationCodeBinding;
import com.obvadex.mine.viewModel.InvitationCodeViewModel;

/**
 * 填写邀请码，我的页的“填写邀请码”打开它
 */
public class InvitationCodeActivity extends MvvmBaseLiveDataActivity<MineInvitationCodeBinding, InvitationCodeViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationCodeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_invitation_code;
    }

    @Override
    public void initView() {
        // Set before any click can reach onSubmit, because every toast the view model shows is
        // built from this context.
        mViewModel.mContext = this;
        // Any emitted value finishes the page; the view model sets it only to true, after a
        // successful submit.
        mViewModel.invited.observe(this, invited -> finish());
        mDataBinding.ivCloseInvitationCode.setOnClickListener(view -> finish());
        mDataBinding.tvInvitationCodeSubmit.setOnClickListener(view ->
                mViewModel.onSubmit(mDataBinding.etInvitationCode.getText().toString().trim()));
    }
}

/*
 * Shows a dialog after binding WeChat fails, where the user can copy a fixed account id to the
 * clipboard or close the dialog. showDialog adds a new instance through the activity's fragment
 * manager, and initView wires the two buttons on the bound layout.
 */
package com.obvadex.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.media.optimize.CommonUtils;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginDialogBindWxFailBinding;

/**
 * 描述:绑定微信失败弹窗
 */
public class BindWXFailDialog extends AbstractFragmentDialog<LoginDialogBindWxFailBinding> {

    public final String weChatId = "1234567890";
    /**
     * Returns silently for a null or finishing activity; commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    public static void showDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BindWXFailDialog dialog = new BindWXFailDialog();
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "wxFailDialog")
                .commitAllowingStateLoss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.login_dialog_bind_wx_fail;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        binding.tvCopyWx.setOnClickListener(view->{
            Context context=getContext();
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", weChatId);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            CommonUtils.showToast(context,"复制成功");
        });

        binding.tvBtn.setOnClickListener(view->{
            dismissAllowingStateLoss();
        });
    }
}

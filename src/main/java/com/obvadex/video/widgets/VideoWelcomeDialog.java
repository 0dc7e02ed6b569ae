/*
 * Welcome-back dialog that binds a text string and a gold value and offers three exits. The
 * double-receive button calls the sure listener, the direct-receive button calls the cancel
 * listener, and the close image only dismisses. Each exit, as well as the dialog's display,
 * reports its own named event, and a feed ad is placed in the ad container.
 */
package com.obvadex.video.widgets;

import com.media.optimize.AppUtils;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.manager.AdManager;
import com.obvadex.video.R;
import com.obvadex.video.databinding.VideoWelcomeDialogBinding;

public class VideoWelcomeDialog extends AbstractFragmentDialog<VideoWelcomeDialogBinding> {

    public CancelListener cancelListener;//取消按钮回调
    public SureListener sureListener;//确定按钮回调
    public String timeStr;// 文字内容
    public long goldCurrentTime;

    @Override
    public int getLayoutId() {
        return R.layout.video_welcome_dialog;
    }

    @Override
    public void initView() {
        // Unlike the sibling dialogs, a missing binding dismisses the dialog instead of leaving an
        // unset one on screen.
        if (binding == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.setTimeStr(timeStr);
        // The long is converted to its decimal string, so 1500 is shown as "1500".
        binding.setGoldCurrent(String.valueOf(goldCurrentTime));

        binding.redSubmit.setOnClickListener(view -> {
                    if (sureListener != null) {
                        sureListener.onSure();
                    }
                    AppUtils.reportEvent(getActivity(), "doubleReceive_click", "doubleReceive_click");
                    dismissAllowingStateLoss();
                }
        );
        binding.submitGold.setOnClickListener(view -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    AppUtils.reportEvent(getActivity(), "directReceive_click", "directReceive_click");
                    dismissAllowingStateLoss();
                }
        );
        binding.closeImg.setOnClickListener(v -> {
            AppUtils.reportEvent(getActivity(), "abandon_click", "abandon_click");
            dismissAllowingStateLoss();
        });
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
        AppUtils.reportEvent(getActivity(), "welcomeBackPop_view", "welcomeBackPop_view");
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

/*
 * Data-bound dialog that displays the showCurrent string, dismisses itself from the close image or
 * the submit button, and places a feed ad in its ad container. showCurrent must be assigned before
 * the view is created, since initView copies it once; a null binding skips all setup.
 */
package com.obvadex.video.widgets;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.manager.AdManager;
import com.obvadex.video.R;
import com.obvadex.video.databinding.VideoNewsUserDialogBinding;

public class VideoNewsUserDialog extends AbstractFragmentDialog<VideoNewsUserDialogBinding> {
    public String showCurrent;

    public VideoNewsUserDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_news_user_dialog;
    }

    @Override
    public void initView() {
        if (binding == null) {
            return;
        }
        binding.setShowCurrent(showCurrent);
        binding.subVideoImgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.redSubmit.setOnClickListener(v -> dismissAllowingStateLoss());
        getActivity();
        AdManager.showFeedTemplate(binding.adLayout);
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

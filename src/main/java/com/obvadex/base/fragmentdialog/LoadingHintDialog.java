/*
 * Loading dialog built on the AbstractFragmentDialog template with the data-binding loading
 * layout. initView paints a flat background on the background container and shows loadingMessage
 * when one is set. It then starts the loading animation on the loading view at a constant rate.
 */
package com.obvadex.base.fragmentdialog;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.media.optimize.LoadingHelper;
import com.obvadex.base.R;
import com.obvadex.base.databinding.BaseLoadingDialogBinding;

public class LoadingHintDialog extends AbstractFragmentDialog<BaseLoadingDialogBinding> {

    /**
     * Must be assigned before the view is created; a null or empty value keeps the text the layout
     * already has.
     */
    public String loadingMessage;
    public LoadingHelper helper = new LoadingHelper();

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_loading_dialog;
    }

    @Override
    public void initView() {
        LinearLayout linearLayout = binding.llBackground;
        // dark gray background without rounded corners
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(0);
        // Fully opaque colour given as ARGB.
        drawable.setColor(0xFF333333);
        linearLayout.setBackground(drawable);

        if (!TextUtils.isEmpty(loadingMessage)) {
            binding.tvLoadingMsg.setText(loadingMessage);
        }

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.base_dialog_loading_anim);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Overrides any interpolator declared in the animation resource, so the animation runs at
        // a constant rate.
        anim.setInterpolator(linearInterpolator);
        binding.loading.startAnimation(anim);
    }
}

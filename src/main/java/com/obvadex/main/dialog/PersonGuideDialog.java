/*
 * Privacy-consent guide dialog in which the user must tick surePrivateTv before tvAgree confirms.
 * tvRefuse swaps the guide panel for a refusal hint; from there tvLookGuide swaps back and tvExit
 * finishes the host activity. The agreed field drives the checkbox icon through binding.setIsAuth,
 * which the binding turns into a left drawable. initView also builds the explanation text with the
 * app name and puts clickable spans over the two bracketed titles.
 */
package com.obvadex.main.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.media.optimize.PrivacyPolicySpan;
import com.media.optimize.ToastBuilder;
import com.media.optimize.UserAgreementSpan;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainDialogPeopleGuideBinding;

import java.util.Objects;

public class PersonGuideDialog extends AbstractFragmentDialog<MainDialogPeopleGuideBinding> {

    public PersonGuideDialog() {
        super(false, false);
    }


    public interface PersonGuideCallback {
        void onConfirm();
    }
    public PersonGuideCallback callback;

    // Static accessors to the dialog's binding for code outside the dialog's package
    public static ViewDataBinding getBinding(PersonGuideDialog dialog) {
        return dialog.binding;
    }

    public static ViewDataBinding getDataBinding(PersonGuideDialog dialog) {
        return dialog.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_dialog_people_guide;
    }

    /**
     * Starts false for each new dialog, so confirming takes an odd number of taps on
     * surePrivateTv.
     */
    public boolean agreed = false;

    @Override
    public void initView() {

        binding.tvRefuse.setOnClickListener(v -> {
            binding.llGuide.setVisibility(View.GONE);
            binding.llRefuseHint.setVisibility(View.VISIBLE);
        });
        // The app label from getAppName fills the placeholder in the refusal hint.
        binding.tvRefuseHint.setText(getString(R.string.main_str_people_guide_refuse_hint, getAppName(this.getContext())));
        binding.tvAgree.setOnClickListener(v -> {
            if (agreed) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismissAllowingStateLoss();
            }else {
                // Without agreement, a toast asks the user to read and tick the agreement first,
                // and the dialog stays open.
                ToastBuilder b = ToastBuilder.create(getActivity());
                b.setMessage("请先阅读并勾选协议");
                b.show();
            }
        });
        // Pushes the starting false so the unticked icon shows before the first tap.
        binding.setIsAuth(agreed);
        binding.surePrivateTv.setOnClickListener(v -> {
            // Toggles the flag and pushes it to the binding, which redraws the icon on its next
            // rebind.
            agreed = !agreed;
            binding.setIsAuth(agreed);
        });

        TextView tvDeal = binding.tvDeal;
        String hint = getString(R.string.main_str_people_guide_explain, getAppName(this.getContext()));
        // Both titles must appear in the formatted string, because indexOf returns -1 otherwise
        // and setSpan rejects a negative start. Each title is 6 characters including its brackets,
        // hence the +6 below.
        int userDeal = hint.indexOf("《用户协议》");
        int privateDeal = hint.indexOf("《隐私政策》");


        SpannableString spannableString = new SpannableString(hint);

        spannableString.setSpan(new UserAgreementSpan(this), userDeal, userDeal + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), privateDeal, privateDeal + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(spannableString);
        // LinkMovementMethod lets the TextView route taps to the clickable spans.
        tvDeal.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvExit.setOnClickListener(view -> {
            // requireNonNull throws if the dialog is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).finish();
        });
        // Back to the guide (dismissing would leave the splash with nothing to go on with)
        binding.tvLookGuide.setOnClickListener(v -> {
            binding.llRefuseHint.setVisibility(View.GONE);
            binding.llGuide.setVisibility(View.VISIBLE);
        });
    }
     /**
      * Returns the application label as a String, or null when context is null or the lookup
      * throws.
      */
     public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }
}

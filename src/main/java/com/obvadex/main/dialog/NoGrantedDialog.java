/*
 * Dialog that shows a caller-supplied message about missing permissions. Confirm and cancel
 * forward to NoGrantedCallback and then dismiss. The static show helper builds the dialog, stores
 * callback and message in its public fields, and adds it through the activity's fragment manager
 * with commitAllowingStateLoss. initView later copies message into dilaogDes, so the fields must
 * be set before the dialog's view is created, as show does.
 */
package com.obvadex.main.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.DialogNoGrantedBinding;

public class NoGrantedDialog extends AbstractFragmentDialog<DialogNoGrantedBinding> {

    public NoGrantedDialog() {
        super(false, false);
    }

    /**
     * Each button calls exactly one of these methods before dismissing.
     */
    public interface NoGrantedCallback {
        void onConfirm();
        void onCancel();
    }

    public NoGrantedCallback callback;
    public String message;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_granted;
    }


    @Override
    public void initView() {
        if (null != binding) {
            binding.dialogConfrimBtn.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismissAllowingStateLoss();

            });
            binding.dialogCancelBtn.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onCancel();
                }
                dismissAllowingStateLoss();
            });
            // The message is copied into the text view once, when the view is set up; later
            // changes to the field are not shown.
            binding.dilaogDes.setText(message);
        }
    }

    /**
     * The dialog is added under the tag "NoGrantedDialog", which findFragmentByTag can use to find
     * it.
     */
    public static void show (FragmentActivity activity, String message, NoGrantedCallback callback) {
        NoGrantedDialog dialog = new NoGrantedDialog();
        dialog.callback = callback;
        dialog.message = message;
        // With a null activity the dialog is built but never shown, so neither callback runs.
        if (null != activity) {
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "NoGrantedDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

}

/*
 * Click listener that dismisses the dialog it was built with, whichever view it is attached to.
 */
package com.media.optimize;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog dismiss 监听器，用于关闭 dialog.
 *
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

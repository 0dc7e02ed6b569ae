/*
 * A DialogFragment configured through setters before it is shown. setContentView supplies the
 * view, setLoadingTime sets an auto-close delay, and setDismissOnBackPressed sets the back-key
 * rule. onCreateView centers the view, and onCreateDialog makes the window transparent and ignores
 * outside touches. onStart arms the timeout and onDestroyView disarms it.
 */
package com.dn.sdk;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * The waiting screen while a reward video loads: the caller's view (a spinner when none), closed
 * by the loader or after loadingTime ms; back closes it only when allowed.
 */
public class OptimizeLoadingDialog extends DialogFragment {

    /**
     * Read on every key press, so changing it while the dialog shows takes effect at once.
     */
    private boolean dismissOnBackPressed = true;
    /**
     * Milliseconds. Zero or less means no timer, and the default of 0 leaves closing to the
     * caller.
     */
    private long loadingTime;
    private View contentView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in onDestroyView finds the one posted in
     * onStart.
     */
    private final Runnable timeout = this::dismissAllowingStateLoss;

    public void setDismissOnBackPressed(boolean dismissOnBackPressed) {
        this.dismissOnBackPressed = dismissOnBackPressed;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = contentView != null ? contentView : new ProgressBar(inflater.getContext());
        // A view reused across shows may still sit in the previous root. Detaching it first avoids
        // the exception addView throws for a child that already has a parent.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes the key, so back is swallowed only when dismissOnBackPressed is
        // false. Otherwise the dialog's normal handling closes it.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !dismissOnBackPressed);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (loadingTime > 0) {
            // Timed from when the dialog starts, so a loadingTime of 5000 closes it five seconds
            // later. dismissAllowingStateLoss lets it close even after state is saved.
            handler.postDelayed(timeout, loadingTime);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(timeout);
        super.onDestroyView();
    }
}

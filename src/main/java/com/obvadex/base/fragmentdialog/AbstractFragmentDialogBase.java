package com.obvadex.base.fragmentdialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.obvadex.base.R;

/**
 * Same contract as AbstractFragmentDialog, but the root view is returned directly without a
 * centering wrapper. The layout's own params decide where the content sits in the full-size
 * window.
 */
public abstract class AbstractFragmentDialogBase<T extends ViewDataBinding> extends DialogFragment {

    public T binding;
    public Context context;
    public boolean cancelOnBack = true;
    public boolean cancelOnTouchOutside = true;
    /**
     * 加载的动画
     */
    public int animStyle = R.style.BaseDialogOutInAnim;
    /**
     * 是否有背景
     */
    public boolean hasBackground = true;
    /**
     * view.
     */
    public View rootView;

    public AbstractFragmentDialogBase() {

    }

    public AbstractFragmentDialogBase(boolean cancelOnBack, boolean cancelOnTouchOutside) {
        this.cancelOnBack = cancelOnBack;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasBackground picks the style here, so it must be set before onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, hasBackground ? R.style.BaseDialogStyle : R.style.BaseDialogNoBackground);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consuming the back key (returning true) blocks cancel when cancelOnBack is
                // false. Other keys are not handled.
                return !cancelOnBack;
            }
            return false;
        });
        if (useDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container);
        }
        /**让需要在上层显示的根试图在最前部*/
        rootView.bringToFront();
        // initView sees rootView set. binding is null when useDataBinding returns false.
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract boolean useDataBinding();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onStart() {
        super.onStart();
        context = getContext();
        // Without a context, onStart leaves the window size and animation untouched.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (Build.VERSION.SDK_INT > 23) {
                wm.getDefaultDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            int screenWidth = point.x;
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.windowAnimations = animStyle;
            // Width equals the real screen width and height is match-parent, so the window covers
            // the whole screen.
            lp.width = screenWidth;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public interface CancelListener {
    }

    public interface SureListener {

    }

    public interface CloseListener {

    }

}

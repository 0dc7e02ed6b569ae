/*
 * Base dialog fragment that subclasses complete by supplying a layout id, choosing data binding or
 * plain inflation, and setting up views in initView. onCreate picks a title-less theme with or
 * without a dimmed backdrop. onCreateView applies the outside-touch and back-key flags and calls
 * initView once the root view exists. onStart stretches the window to the full screen width and
 * parent height. The public flags are read only in these callbacks, so they must be set before the
 * dialog is shown.
 */
package com.obvadex.video.widgets;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.obvadex.base.R;

public abstract class VideoAbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {

    public View rootView;
    /**
     * When true, the back key runs onBackPressDismissBefore and is then passed on to the default
     * handling. When false, the key listener consumes the back key and the dialog stays open.
     */
    public boolean interceptBackPress = true;
    public boolean cancelOnTouchOutside = true;
    public T binding;
    public Context context;
    public int animStyle = R.style.BaseDialogOutInAnim;
    /**
     * 是否使用基础样式
     */
    public boolean useBaseStyle = true;

    /**
     * 返回dialog主题（是否带蒙层背景）
     */
    public int getThemeStyle() {
        return useBaseStyle ? R.style.BaseDialogStyle : R.style.BaseDialogNoBackground;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before the dialog itself is created, for the theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, getThemeStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (interceptBackPress) {
                    onBackPressDismissBefore();
                }
                return interceptBackPress ? false : true;
            }
            return false;
        });
        // With data binding, the binding is kept in the binding field for initView to use;
        // otherwise binding stays null.
        if (useDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container);
        }
        rootView.bringToFront();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 供继承的子类使用
     */
    public void onBackPressDismissBefore() {
    }

    @Override
    public void onStart() {
        super.onStart();
        context = getContext();
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point p = new Point();
            // On API R and newer the display comes from the context; older releases use the
            // default display. Below N, getSize is used, which excludes system decorations, so the
            // width there can be smaller than the physical screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.getDisplay().getRealSize(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                windowManager.getDefaultDisplay().getRealSize(p);
            } else {
                Display display = windowManager.getDefaultDisplay();
                display.getSize(p);
            }

            int width = p.x;
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            lp.windowAnimations = animStyle;
            // The window spans the measured width and the full parent height, so the layout itself
            // decides where its content sits.
            lp.width = width;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public interface SureListener {
    }

    public interface CancelListener {
    }

    public interface CloseListener {
    }

    public abstract boolean useDataBinding();

    public abstract int getLayoutId();

    public abstract void initView();
}

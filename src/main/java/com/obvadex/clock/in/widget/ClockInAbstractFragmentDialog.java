/*
 * Base dialog fragment that inflates a subclass's layout, with or without data binding, and then
 * hands control to initView. It also applies back-key and outside-touch cancel rules and sizes the
 * window to full screen when it starts. Lifecycle order matters: onCreate picks the style from
 * defaultStyle, onCreateView sets the cancel rules and builds the view, and onStart sets the
 * window size and animation. Subclasses set the public flags in their constructors so the flags
 * are in place before these callbacks read them.
 */
package com.obvadex.clock.in.widget;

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

public abstract class ClockInAbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {


    /**
     * 是否返回键取消
     */
    public boolean dismissOnBack = true;

    /**
     * 是否使用DataBinding技术
     *
     * @return true 使用DataBinding
     */
    public abstract boolean usesDataBinding();


    /**
     * 是否点击空白区域取消
     */
    public boolean cancelOnTouchOutside = true;

    /**
     * 动画类型
     */
    public int windowAnimation = R.style.BaseDialogOutInAnim;

    /**
     * Lets a subclass fix both cancel rules up front; for example (false, false) makes a dialog
     * that only closes from code.
     */
    public ClockInAbstractFragmentDialog(boolean dismissOnBack, boolean cancelOnTouchOutside) {
        this.dismissOnBack = dismissOnBack;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public ClockInAbstractFragmentDialog() {
    }

    /**
     * Set only when usesDataBinding returns true; otherwise it stays null and subclasses must use
     * rootView.
     */
    public T binding;
    public View rootView;
    public boolean defaultStyle = true;
    /**
     * Assigned in onStart, so it is null during onCreateView and initView.
     */
    public Context context;


    /**
     * 创建Dialog的样式
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultStyle is read here, so changing it after onCreate has no effect on the current
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, defaultStyle ? R.style.BaseDialogStyle : R.style.BaseDialogNoBackground);
    }

    /**
     * @param inflater           xml解析器
     * @param container          父容器
     * @return 返回解析后的视图
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //点击空白区域是否消失
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Returning true marks the back key as handled, so when dismissOnBack is false the dialog
        // stays open. Other keys are passed on unchanged.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !dismissOnBack;
            }
            return false;
        });
        // Both branches set rootView before initView runs, so subclasses can rely on the inflated
        // views inside initView.
        if (usesDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container);
        }
        //将根布局放到上层
        rootView.bringToFront();
        // Runs once per view creation, after binding and rootView exist, which is where subclasses
        // wire their views.
        initView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 在这里处理逻辑问题
     */
    public abstract void initView();

    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        context = getContext();
        //初始化宽高
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            // On API 30 and above the display comes from the context and getRealSize includes the
            // system bars. Older versions use the window manager's default display, where getSize
            // excludes the decorations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.getDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            int width = point.x;//全屏
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.windowAnimations = windowAnimation;//添加动画
            // The width is the full measured screen width, for example 1080 on a 1080-pixel-wide
            // display, and the height fills the parent. Together with center gravity this makes
            // the window cover the screen.
            params.width = width;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

    }


    public interface CancelListener {

    }

    public interface CloseListener {

    }

    public interface SureListener {

    }

}

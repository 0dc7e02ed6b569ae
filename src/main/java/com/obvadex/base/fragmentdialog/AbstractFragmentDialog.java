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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.obvadex.base.R;

/**
 * Base for data-bound or plain dialogs. Subclasses supply the layout and initView. The content is
 * wrapped in a centered RelativeLayout, and the window is stretched to screen width and full
 * height.
 */
public abstract class AbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {

    public T binding;
    public Context context;
    public boolean cancelOnBack = true;
    public boolean cancelOnTouchOutside = true;
    public int animStyle = R.style.BaseDialogOutInAnim;
    /**
     * hasBackground is read in onCreate, and the cancel flags in onCreateView. Set them before
     * those calls, or the change has no effect on this dialog.
     */
    public boolean hasBackground = true;
    /**
     * view.
     */
    public View rootView;

    public AbstractFragmentDialog() {

    }

    public AbstractFragmentDialog(boolean cancelOnBack, boolean cancelOnTouchOutside) {
        this.cancelOnBack = cancelOnBack;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, hasBackground ? R.style.BaseDialogStyle : R.style.BaseDialogNoBackground);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key, so the dialog stays open when cancelOnBack
                // is false. Other keys pass through.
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
        // A match-parent wrapper with centered gravity keeps the layout centered inside the
        // full-size window.
        RelativeLayout rl = new RelativeLayout(getContext());
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setGravity(Gravity.CENTER);
        rl.addView(rootView);
        // initView runs after inflation, so rootView is set. binding is set only when
        // useDataBinding returns true.
        initView();
        return rl;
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
        // getContext is null once the fragment is detached, and the window is then left unchanged.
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
            // animStyle is read here in onStart, so changing it later needs another start to
            // apply.
            lp.windowAnimations = animStyle;
            lp.width = screenWidth;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface SureListener {
        void onSure();
    }

    public interface CloseListener {

    }

}

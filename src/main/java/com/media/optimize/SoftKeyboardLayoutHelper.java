/*
 * Keeps window content clear of the soft keyboard for an ImmersionBar. The constructor picks the
 * view to pad, either the fragment's view or the content's first child with a DrawerLayout
 * unwrapped, and saves its original padding. attach sets the soft input mode and registers this
 * object as a global layout listener once. Each layout pass then measures the keyboard height from
 * the visible frame, pads the view's bottom, notifies the keyboard listener and may reapply bar
 * hiding. restorePadding puts back whichever padding the layout pass overwrote.
 */
package com.media.optimize;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

public class SoftKeyboardLayoutHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public boolean attached;
    public View decorView;
    public int lastKeyboardHeight;
    public View targetView;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public ImmersionBar barParams;
    public Window window;
    public View paddedView;

    /**
     * params.window must be non-null, because its decor view is read at once.
     */
    public SoftKeyboardLayoutHelper(ImmersionBar params) {
        barParams = params;
        window = params.window;
        decorView = window.getDecorView();
        FrameLayout content = decorView.findViewById(android.R.id.content);
        if (params.isFragment) {
            if (params.fragment != null) {
                targetView = params.fragment.getView();
            } else if (params.platformFragment != null) {
                targetView = params.platformFragment.getView();
            }
        } else {
            targetView = content.getChildAt(0);
            if (targetView != null) {
                if (targetView instanceof DrawerLayout) { //DrawerLayout
                    targetView = ((DrawerLayout) targetView).getChildAt(0);
                }
            }
        }
        if (targetView != null) {
            paddingLeft = targetView.getPaddingLeft();
            paddingTop = targetView.getPaddingTop();
            paddingRight = targetView.getPaddingRight();
            paddingBottom = targetView.getPaddingBottom();
        }
        // With no target view, content is padded, and the ImmersionBar's own padding fields are
        // used in place of the saved ones.
        paddedView = targetView != null ? targetView : content;
    }

    public void attach(int mode) {
        window.setSoftInputMode(mode);
        // The mode is applied on every call, but the attached flag stops the listener from being
        // added twice.
        if (!attached) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            attached = true;
        }
    }

    @Override
    public void onGlobalLayout() {
        // Nothing happens unless the bar params enable keyboard handling.
        if (barParams != null && barParams.params != null && barParams.params.keyboardEnable) {
            //获取到ImmersionBar的BarParams
            BarParams barParams1 = barParams.params;
            // The bar config is created lazily and cached on the ImmersionBar for later passes.
            if (barParams.barConfig == null) {
                barParams.barConfig = new SystemBarConfig(barParams.activity);
            }
            SystemBarConfig barConfig = barParams.barConfig;
            int navigationBarHeight;
            // A bottom navigation bar contributes its height; a side bar contributes its width.
            if (barConfig.isNavigationAtBottom()) {
                navigationBarHeight = barConfig.navigationBarHeight;
            } else {
                navigationBarHeight = barConfig.navigationBarWidth;
            }
            Rect rect = new Rect();
            //获取根视图在窗口中的可见大小
            decorView.getWindowVisibleDisplayFrame(rect);
            //根视图显示的高度
            int displayHeight = rect.bottom;
            //使用paddedView的高度减去显示高度 = 键盘高度
            int keyboardHeight = paddedView.getHeight() - displayHeight;
            // Only a change in height triggers work, so repeated layout passes at the same height
            // do nothing; the raw height is stored before any adjustment below.
            if (keyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keyboardHeight;
                boolean isPopKeyboard = true;
                if (ImmersionBar.checkFitsSystemWindows(window.getDecorView().findViewById(android.R.id.content))) {
                    // When the content fits system windows, no padding is set. For example, raw
                    // height 800 with a 120 bar gives 680, which counts as a popped keyboard; 200
                    // gives 80, which does not.
                    keyboardHeight = keyboardHeight - navigationBarHeight;
                    if (keyboardHeight <= navigationBarHeight) {
                        isPopKeyboard = false;
                    }
                } else {
                    if (targetView != null) {
                        // With includeActionBar, the action bar and status bar heights are added;
                        // fitsWindows adds the status bar height again.
                        if (barParams1.includeActionBar) {
                            keyboardHeight = keyboardHeight + barParams.actionBarHeight + barConfig.statusBarHeight;
                        }
                        if (barParams1.fitsWindows) {
                            keyboardHeight = keyboardHeight + barConfig.statusBarHeight;
                        }
                        int bottom;
                        // A popped keyboard sets the bottom padding to its height plus the saved
                        // bottom padding. Otherwise the bottom padding becomes 0, not the saved
                        // value.
                        if (keyboardHeight > navigationBarHeight) {
                            bottom = keyboardHeight + paddingBottom;
                        } else {
                            isPopKeyboard = false;
                            bottom = 0;
                        }
                        paddedView.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
                    } else {
                        int bottom = barParams.paddingBottom;
                        // Without a target view, the bar size is subtracted and then added back
                        // for padding. Raw height 800 with a 120 bar gives 680, more than 120, so
                        // the bottom padding is 800. A smaller value keeps the ImmersionBar's
                        // paddingBottom.
                        keyboardHeight = keyboardHeight - navigationBarHeight;
                        if (keyboardHeight > navigationBarHeight) {
                            bottom = keyboardHeight + navigationBarHeight;
                        } else {
                            isPopKeyboard = false;
                        }
                        paddedView.setPadding(barParams.paddingLeft, barParams.paddingTop, barParams.paddingRight,
                                bottom);
                    }
                }
                // Negative heights, which the subtractions above can produce, are reported as 0.
                if (keyboardHeight < 0) {
                    keyboardHeight = 0;
                }
                //引入OnKeyboardListener回调显示键盘
                OnKeyboardListener keyboardListener = barParams.params.keyboardListener;
                if (keyboardListener != null) {
                    keyboardListener.a(isPopKeyboard, keyboardHeight);
                }
                //如果属性设置SHOW_BAR再弹出的键盘不隐藏状态栏
                if (!isPopKeyboard && barParams.params.barHide != BarHide.FLAG_SHOW_BAR) {
                    barParams.reapplyBarHide();
                }
            }
        }
    }

    public void restorePadding() {
        // Does nothing unless attach has run; it restores the same padding source the layout pass
        // writes to, chosen by whether a target view was found.
        if (attached) {
            if (targetView != null) {
                paddedView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                paddedView.setPadding(barParams.paddingLeft, barParams.paddingTop, barParams.paddingRight,
                        barParams.paddingBottom);
            }
        }
    }

}

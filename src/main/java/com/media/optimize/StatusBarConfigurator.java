package com.media.optimize;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏设置（基于 ImmersionBar）：with 取得，设置后 init() 生效
 */
public class StatusBarConfigurator {

    public final ImmersionBar bar;
    public final StatusBarParams barParams = new StatusBarParams();

    public StatusBarConfigurator(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarConfigurator with(Activity activity) {
        return new StatusBarConfigurator(ImmersionBar.with(activity));
    }

    public static void destroy(Activity activity, Dialog dialog) {
        ImmersionBar.destroy(activity, dialog);
    }

    public StatusBarConfigurator statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarConfigurator navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public StatusBarConfigurator statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    /**
     * @param alpha 不支持深色字体的系统上状态栏的透明度
     */
    public StatusBarConfigurator statusBarDarkFont(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    public StatusBarConfigurator fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarConfigurator titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public StatusBarConfigurator navigationBarDarkIcon(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public StatusBarConfigurator fullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public void init() {
        bar.hideBar(barParams.barHide);
        bar.getBarParams().hideNavigationBar |= barParams.hideNavigationBar;
        bar.init();
    }
}

package com.media.optimize;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏设置（基于 ImmersionBar）：with/from/of 取得，设置后 apply() 或 init() 生效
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

    public static StatusBarConfigurator from(Activity activity) {
        return with(activity);
    }

    public static StatusBarConfigurator of(Activity activity) {
        return with(activity);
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

    public void setStatusBarColor(int colorRes) {
        statusBarColor(colorRes);
    }

    public void setNavigationBarColor(int colorRes) {
        navigationBarColor(colorRes);
    }

    public void setLightStatusBar(boolean light) {
        statusBarDarkFont(light);
    }

    public void setDarkFont(boolean dark) {
        statusBarDarkFont(dark);
    }

    public void setLightNavigationBar(boolean light) {
        bar.navigationBarDarkIcon(light);
    }

    public void setFullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
    }

    public void darkFont(boolean dark, float alpha) {
        statusBarDarkFont(dark, alpha);
    }

    public void apply() {
        bar.hideBar(barParams.barHide);
        bar.getBarParams().hideNavigationBar |= barParams.hideNavigationBar;
        bar.init();
    }

    public void init() {
        apply();
    }
}

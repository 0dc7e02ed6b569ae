package com.media.optimize;

import com.gyf.immersionbar.BarHide;

/**
 * 状态栏/导航栏的隐藏设置，StatusBarConfigurator.apply() 时生效
 */
public class StatusBarParams {
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    public boolean hideNavigationBar;
}

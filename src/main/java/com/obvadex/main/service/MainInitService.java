/*
 * Exposes the privacy-consent setup as an ARouter provider reached by its route path. init stores
 * the Context and mainConfigInit passes it to PrivacyAgreedInitializer, so mainConfigInit must run
 * after init or it passes null.
 */
package com.obvadex.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.media.optimize.PrivacyAgreedInitializer;

/**
 * 首页模块的初始化服务：用户刚同意隐私协议时调用 mainConfigInit，
 * 做以后每次启动时 Application 在同意之后才做的初始化
 */
@Route(path = "/MainConfig/MainInit")
public class MainInitService implements IProvider {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    public void mainConfigInit() {
        PrivacyAgreedInitializer.init(context);
    }
}

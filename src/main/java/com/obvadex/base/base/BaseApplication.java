package com.obvadex.base.base;

import android.app.Application;

/**
 * 应用基类：各模块的初始化入口（IModuleInit.onInitAhead）拿到的就是它
 */
public class BaseApplication extends Application {
}

package com.media.optimize;

import com.obvadex.base.base.BaseApplication;

/**
 * 模块初始化接口：ModuleLifecycleReflexs 里列出的类都实现它，由 Application 反射创建后调用
 */
public interface IModuleInit {
    /**
     * 需要优先初始化的内容
     */
    boolean onInitAhead(BaseApplication app);
}

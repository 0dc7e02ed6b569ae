/*
 * A process-wide mutable holder; state starts at 0 and any caller may change it.
 */
package com.media.optimize;

/**
 * 应用启动状态；state 为 2 时开屏页不再进入首页
 */
public class LaunchState {

    public int state;

    public static LaunchState getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final LaunchState INSTANCE = new LaunchState();
    }
}

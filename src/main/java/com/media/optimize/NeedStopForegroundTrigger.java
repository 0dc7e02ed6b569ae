package com.media.optimize;

/**
 * 前台通知保活的停止条件，交给 AppHelper.initKeepAlive
 */
public class NeedStopForegroundTrigger {
}

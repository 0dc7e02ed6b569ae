package com.media.optimize;

/**
 * 微信分享的监听，由发起分享的一方放到 WXCustomEntryActivity.shareListener
 */
public interface ShareListener {
}
